/*
 * Reads the current value from a source's holder on each call.
 */
package unnamed

object FirstFieldGetter : Function1<ValueSource, Any?> {
    override fun invoke(p0: ValueSource): Any? = p0.holder.get()
}

/*
 * Reads the holder's floats and discards them without further work.
 */
package unnamed

object NoOpFloatArrayConsumer : (FloatArrayHolder) -> Unit {

    override fun invoke(holder: FloatArrayHolder) {
        val unused = holder.floats
    }
}

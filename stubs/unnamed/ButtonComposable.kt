// Stands in for the shared empty stack trace of Compose's cancellation exceptions (decompiled copy), and a dp helper under the same name.
package unnamed

object ButtonComposable {
    @JvmField
    val emptyStackTrace: Array<StackTraceElement> = emptyArray()

    /** A dp value as the design gives it. */
    @JvmStatic
    fun scaledDp(value: Int, changed: Int, composer: Composer): Float = value.toFloat()
}

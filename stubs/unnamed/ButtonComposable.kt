// Stands in for the shared empty stack trace of Compose's cancellation exceptions (decompiled copy).
package unnamed

object ButtonComposable {
    @JvmField
    val emptyStackTrace: Array<StackTraceElement> = emptyArray()
}

// Stands in for Compose's shared empty stack trace, read as ComposeUtils.EMPTY_STACK_TRACE (decompiled copy).
package unnamed

val ComposeUtils.EMPTY_STACK_TRACE: Array<StackTraceElement>
    get() = ButtonComposable.emptyStackTrace

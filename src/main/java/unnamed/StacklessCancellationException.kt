/*
 * Cancellation exception base whose instances carry a shared empty stack trace instead of
 * capturing one.
 */
package unnamed

import java.util.concurrent.CancellationException

abstract class StacklessCancellationException(message: String? = null) : CancellationException(message) {
    /**
     * Throwable's constructor calls this, so frames are never walked when the exception is
     * created.
     */
    final override fun fillInStackTrace(): Throwable {
        stackTrace = ComposeUtils.EMPTY_STACK_TRACE
        return this
    }
}

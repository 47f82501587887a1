/*
 * Base for cancellation exceptions that skip stack capture, which keeps construction cheap; the
 * overloads let the message default to null.
 */
package unnamed

import java.util.concurrent.CancellationException

public abstract class NoStackCancellationException : CancellationException {
    @JvmOverloads
    public constructor(
        message: String? = null
    ) : super(message)

    // Uses a shared empty trace instead of capturing the stack.
    public final override fun fillInStackTrace(): Throwable {
        stackTrace = ButtonComposable.emptyStackTrace
        return this
    }
}

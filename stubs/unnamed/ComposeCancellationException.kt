// Stands in for Compose's PlatformOptimizedCancellationException (a cancellation without a stack trace), under an invented name.
package unnamed

import java.util.concurrent.CancellationException

abstract class ComposeCancellationException(message: String?) : CancellationException(message) {
    override fun fillInStackTrace(): Throwable {
        stackTrace = ButtonComposable.emptyStackTrace
        return this
    }
}

package unnamed

import com.google.common.util.concurrent.ListenableFuture

// Cancels the wrapped future, without interrupting it, when invoked with a failure.
internal class CancelFutureOnError(
    private val future: ListenableFuture<*>
) : Function1<Throwable, Unit> {

    /**
     * With false, a running task is not interrupted; the future is only marked cancelled.
     */
    override fun invoke(it: Throwable) { future.cancel(false) }

}

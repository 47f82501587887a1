// Stands in for Guava's AbstractFuture.TrustedFuture with its value readable, under an invented name.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class TrustedFutureBase extends AbstractFuture<Object> {
    /** The result, the failure or a CancellationState once done; null while pending. */
    public volatile Object value;

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (isDone()) {
            return false;
        }
        value = new CancellationState(mayInterruptIfRunning);
        return super.cancel(mayInterruptIfRunning);
    }

    /** Completes with the outcome of [future]. */
    public boolean completeWith(ListenableFuture<?> future) {
        value = future;
        return setFuture((ListenableFuture<Object>) future);
    }

    /** Fails with [failure]. */
    public boolean fail(Throwable failure) {
        value = failure;
        return setException(failure);
    }
}

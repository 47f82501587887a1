/*
 * Function that ignores its input and returns the holder's j future, read while holding the
 * holder's h lock.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureSupplier implements FutureFunction {
    public final ServiceFutureHolder futureHolder;

    public FutureSupplier(ServiceFutureHolder serviceFutureHolder) {
        this.futureHolder = serviceFutureHolder;
    }

    public final ListenableFuture apply(Object obj) {
        ServiceFutureHolder serviceFutureHolder = this.futureHolder;
        // Synchronizing on h makes any write to j done under that same lock visible to this read.
        synchronized (serviceFutureHolder.h) {
            return serviceFutureHolder.j;
        }
    }
}

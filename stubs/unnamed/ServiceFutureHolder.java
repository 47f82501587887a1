// Stands in for the holder FutureSupplier reads: a lock (h) guarding the current future (j).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class ServiceFutureHolder {
    public final Object h = new Object();
    public ListenableFuture j;
}

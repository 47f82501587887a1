// Stands in for Guava's AsyncCallable (an invented name in a decompiled copy).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

public interface AsyncCall {
    ListenableFuture call() throws ExecutionException;
}

// Stands in for a handler that recovers from an I/O failure (an invented name in a decompiled copy).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;

public interface IoRecoveryHandler {
    ListenableFuture recover(IOException error, RetryTask retry);
}

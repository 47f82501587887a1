// Stands in for a fetch of a URI's content with its executor and recovery handler (an invented name in a decompiled copy).
package unnamed;

import android.net.Uri;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.util.concurrent.Executor;

public abstract class FetchOperation {
    public final ListenableFuture uriFuture;
    public final OptionalValue recoveryHandler;
    public final Executor executor;

    public FetchOperation(ListenableFuture uriFuture, OptionalValue recoveryHandler, Executor executor) {
        this.uriFuture = uriFuture;
        this.recoveryHandler = recoveryHandler;
        this.executor = executor;
    }

    public abstract Object read(Uri uri) throws IOException;
}

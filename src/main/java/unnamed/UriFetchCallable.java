/*
 * Reads from the already resolved URI of a fetch operation and returns the result as a completed
 * future. When the read throws IOException, the future either fails with that error or passes it
 * to the recovery handler, after which ReadAgainFunction reads again on the operation's executor.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class UriFetchCallable implements AsyncCall {
    public final FetchOperation operation;

    public UriFetchCallable(FetchOperation operation) {
        this.operation = operation;
    }

    @Override
    public final ListenableFuture call() throws ExecutionException {
        FetchOperation fetch = operation;
        // getDone expects uriFuture to be complete already, so call must only run after the URI
        // has resolved.
        Uri uri = (Uri) FutureUtils.getDone(fetch.uriFuture);
        try {
            return FutureUtils.immediate(fetch.read(uri));
        } catch (IOException e) {
            RetryTask retry = new RetryTask(fetch, null);
            OptionalValue recoveryHandler = fetch.recoveryHandler;
            // Fail right away without a recovery handler or for errors marked as non-recoverable
            return !recoveryHandler.isPresent() ? new ReadyFuture.Failed(e)
                    : !(e instanceof NonRecoverableIOException) && !(e.getCause() instanceof NonRecoverableIOException)
                    ? FutureUtils.transform(((IoRecoveryHandler) recoveryHandler.get()).recover(e, retry),
                            AsyncFunctions.wrap(new ReadAgainFunction(fetch)), fetch.executor)
                    : new ReadyFuture.Failed(e);
        }
    }
}

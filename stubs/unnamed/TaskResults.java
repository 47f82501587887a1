// Stands in for Play services' TaskUtil.setResultOrApiException (an invented name in a decompiled copy).
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TaskResults {
    private TaskResults() {}

    /** A successful status completes the sink with the payload; any other fails it with an ApiException. */
    public static void deliver(Status status, ResultPayload payload, ResultSink sink) {
        if (status.isSuccess()) {
            sink.setResult(payload);
        } else {
            sink.setException(new ApiException(status));
        }
    }
}

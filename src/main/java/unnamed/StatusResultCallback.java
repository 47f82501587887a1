/*
 * Forwards each Status and payload result to TaskResults.deliver, together with the sink captured
 * at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback
extends ResultCallbackBase {
    public final ResultSink sink;

    public StatusResultCallback(OuterClient outer, ResultSink resultSink) {
        super();
        this.sink = resultSink;
        // getClass() is called only so that a null outer fails here with a NullPointerException.
        outer.getClass();
    }

    @Override
    public final void onResult(Status status, ResultPayload payload) {
        TaskResults.deliver(status, payload, this.sink);
    }
}

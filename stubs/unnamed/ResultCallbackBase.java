// Stands in for Play services' status-and-result callback base (an invented name in a decompiled copy).
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallbackBase {
    public abstract void onResult(Status status, ResultPayload payload);
}

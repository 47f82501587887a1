// Stands in for MoEngage's pending save of an SDK instance (an invented name in a decompiled copy).
package unnamed;

import android.content.Context;

public final class PendingSave {
    public final SdkInstance sdkInstance;
    public final Context appContext;

    public PendingSave(SdkInstance sdkInstance, Context appContext) {
        this.sdkInstance = sdkInstance;
        this.appContext = appContext;
    }
}

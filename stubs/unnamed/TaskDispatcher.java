// Stands in for MoEngage's task dispatcher per SDK instance (an invented name in a decompiled copy).
package unnamed;

import android.content.Context;

public final class TaskDispatcher {
    public static final TaskDispatcher INSTANCE = new TaskDispatcher();

    private TaskDispatcher() {}

    public static Processor forInstance(SdkInstance sdkInstance) {
        return new Processor(sdkInstance);
    }

    public static final class Processor {
        public final SdkInstance sdkInstance;

        public Processor(SdkInstance sdkInstance) {
            this.sdkInstance = sdkInstance;
        }

        public void process(Context context) {}
    }
}

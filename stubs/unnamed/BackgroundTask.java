// Stands in for a background task and its factory (an invented name in a decompiled copy).
package unnamed;

import android.content.Context;

public interface BackgroundTask {
    Companion Companion = new Companion();

    void start();

    final class Companion {
        public BackgroundTask create(TaskConfig config, Context context) {
            throw new UnsupportedOperationException("no task for " + config);
        }
    }
}

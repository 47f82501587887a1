// Stands in for a WorkManager-style schedule request (an invented name in a decompiled copy).
package unnamed;

import android.content.Context;

public final class ScheduleRequest {
    public final TaskConfig config;
    public final Context context;

    public ScheduleRequest(TaskConfig config, Context context) {
        this.config = config;
        this.context = context;
    }
}

/*
 * Defers building a background task to whichever thread runs it: run reads the stored request's
 * config and context, passes them to BackgroundTask.Companion.create, and calls start on the
 * result.
 */
package unnamed;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final ScheduleRequest host;

    public ContextRunnable(ScheduleRequest request) {
        this.host = request;
    }

    @Override
    public final void run() {
        BackgroundTask.Companion companion = BackgroundTask.Companion;
        ScheduleRequest host = this.host;
        TaskConfig config = host.config;
        Context context = host.context;
        companion.getClass();
        companion.create(config, context).start();
    }
}

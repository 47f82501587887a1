/*
 * Runs when an activity resumes, using the resume time captured at construction. It logs that time
 * and uses flags, process and active state to decide whether to restart the session timers. It
 * then cancels the controller's pending callback and clears the active marker in both settings and
 * controller. Once the host is ready, it records wall-clock time and, optionally, elapsed time.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ActivityResumeRunnable implements Runnable {
    public final long timestamp;
    public final ActivityResumeController owner;

    public ActivityResumeRunnable(ActivityResumeController controller, long timestamp) {
        this.timestamp = timestamp;
        Objects.requireNonNull(controller);
        this.owner = controller;
    }

    @Override
    public final void run() {
        ActivityResumeController controller = this.owner;
        SessionState mSessionState = controller.sessionState;
        controller.checkThread();
        controller.ensureHandler();
        MeasurementHost host = controller.host;
        EventLog log = host.log;
        MeasurementHost.requireLog(log);
        log.verbose.write(this.timestamp, "Activity resumed, time");
        FlagReader flagReader = host.flags;
        boolean resetSession;
        // With the resume flag on, the main process always resets, and other processes reset only
        // while the controller is still active. This check has to run before active is cleared
        // further down.
        if (flagReader.isEnabled(null, Flags.resumeSessionFlag)) {
            resetSession = flagReader.isMainProcess() || controller.active;
        } else if (flagReader.isMainProcess()) {
            resetSession = true;
        } else {
            AppSettings settings = host.settings;
            MeasurementHost.requireSettings(settings);
            resetSession = settings.activeFlag.get();
        }
        if (resetSession) {
            // Cancels the session timer and restarts the activity timer, then pins both session
            // bounds to the resume time.
            mSessionState.sessionTimer.cancel();
            mSessionState.activityTimer.restart();
            mSessionState.start = this.timestamp;
            mSessionState.end = this.timestamp;
        }
        PendingTask pendingTask = controller.pendingTask;
        ActivityResumeController controller2 = pendingTask.owner;
        controller2.checkThread();
        ScheduledCallback runnable = pendingTask.task;
        // The pending task may be null if nothing was scheduled, so removal is skipped in that
        // case.
        if (runnable != null) {
            controller2.handler.removeCallbacks(runnable);
        }
        AppSettings settings2 = controller2.host.settings;
        MeasurementHost.requireSettings(settings2);
        settings2.activeFlag.set(false);
        controller2.checkThread();
        controller2.active = false;
        TimeTracker timeTracker = controller.timeTracker;
        ActivityResumeController controller3 = timeTracker.owner;
        controller3.checkThread();
        MeasurementHost host3 = controller3.host;
        if (host3.isReady()) {
            TimeSource clock = host3.clock;
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // Elapsed realtime is recorded as 0 unless its flag is enabled.
            long elapsedRealtime2 = host3.flags.isEnabled(null, Flags.elapsedTimeFlag) ? SystemClock.elapsedRealtime() : 0;
            timeTracker.record(currentTimeMillis, elapsedRealtime2);
        }
    }
}

/*
 * Holds the state that resume handling shares: a main-thread handler created on demand, an active
 * flag that starts true, and three helpers built with this controller as their owner.
 */
package unnamed;

import android.os.Looper;

public final class ActivityResumeController extends HostComponent {
    public MainHandler handler;
    public boolean active = true;
    public final TimeTracker timeTracker = new TimeTracker(this);
    public final SessionState sessionState = new SessionState(this);
    public final PendingTask pendingTask = new PendingTask(this);

    public ActivityResumeController(MeasurementHost host) {
        super(host);
    }

    @Override
    public final boolean needsInitialization() {
        return false;
    }

    /**
     * Checks the thread first, then creates the main-looper handler only once, so later calls
     * reuse it.
     */
    public final void ensureHandler() {
        this.checkThread();
        if (this.handler == null) {
            this.handler = new MainHandler(Looper.getMainLooper());
        }
    }
}

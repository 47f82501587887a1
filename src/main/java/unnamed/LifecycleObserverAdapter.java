/*
 * A lifecycle observer whose behavior is chosen by kind: kind 0 reacts only to ON_STOP, and every
 * other kind passes source and event to HostActivity.onLifecycleEvent for the stored activity.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class LifecycleObserverAdapter implements androidx.lifecycle.n {

    public final int kind;
    public final HostActivity activity;

    public LifecycleObserverAdapter(HostActivity hostActivity, int i) {
        this.kind = i;
        this.activity = hostActivity;
    }

    @Override
    public final void e(LifecycleHolder source, androidx.lifecycle.i.a event) {
        int flag;
        int type = this.kind;
        HostActivity hostActivity = this.activity;
        switch (type) {
            case 0:
                flag = HostActivity.LIFECYCLE_FLAG;
                // On stop, pending input events on the decor view are cancelled; a missing window
                // or decor view, or any other event, makes this a no-op.
                if (event == androidx.lifecycle.i.a.ON_STOP) {
                    Window window = hostActivity.getWindow();
                    if (window != null) {
                        // peekDecorView does not create the decor view, so a window that never
                        // built one is left alone.
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                HostActivity.onLifecycleEvent(hostActivity, source, event);
                return;
        }
    }
}

/*
 * Tears down a host's action mode when disposed: it releases the callback wrapper if there is one,
 * clears the shared callback state and finishes any running ActionMode.
 */
package unnamed;

import android.view.ActionMode;

public final class ActionModeDisposable
implements DisposableResource {
    public final ActionModeHost owner;

    public ActionModeDisposable(ActionModeHost host) {
        this.owner = host;
    }

    @Override
    public final void dispose() {
        ActionModeHost host = this.owner;
        ActionModeCallbackState state = host.callbackState;
        WrapperCallback wrapperCallback = state.wrapper;
        if (wrapperCallback != null) {
            wrapperCallback.release();
        }
        state.clear();
        ActionMode actionMode = host.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
        // Clearing the reference makes a second dispose skip finish(), because the null check
        // above then fails.
        host.actionMode = null;
    }
}

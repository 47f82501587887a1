// Stands in for Compose's TextToolbar host of an action mode (an invented name in a decompiled copy).
package unnamed;

import android.view.ActionMode;

public class ActionModeHost {
    public final ActionModeCallbackState callbackState = new ActionModeCallbackState();
    public ActionMode actionMode;
}

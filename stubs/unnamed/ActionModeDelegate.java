// Stands in for AppCompat's AppCompatDelegateImpl action-mode state under an invented name in a decompiled copy.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ActionModeDelegate {
    public ActionModeView actionModeView;
    public PopupWindow actionModePopup;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public View subDecor;

    /** The action-mode callback wrapper; its owner is the delegate. */
    public static class CallbackWrapper {
        public final ActionModeDelegate owner;

        public CallbackWrapper(ActionModeDelegate owner) {
            this.owner = owner;
        }
    }

    /** ActionBarContextView: the bar the action mode draws. */
    public static class ActionModeView extends FrameLayout {
        public ActionModeView(Context context) {
            super(context);
        }

        /** killMode: drops the mode's views. */
        public void reset() {
            removeAllViews();
        }
    }
}

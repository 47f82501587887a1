/*
 * Cleans up an action mode view when a dismiss callback fires. It hides the view and dismisses its
 * popup if there is one; otherwise it asks the parent view to reapply insets. It then resets the
 * view, clears the fade animation and its listener, and requests insets again on the sub-decor.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public class PopupDismissTask extends DismissListener {

    public final ActionModeDelegate.CallbackWrapper popupHolder;

    public PopupDismissTask(ActionModeDelegate.CallbackWrapper holder) {
       super();
        this.popupHolder = holder;
    }

    @Override
    public final void onDismiss() {
        ActionModeDelegate.CallbackWrapper popupHolder = this.popupHolder;
        // 8 is View.GONE, so the view stops taking layout space.
        popupHolder.owner.actionModeView.setVisibility(8);
        ActionModeDelegate owner = popupHolder.owner;

        PopupWindow popup = owner.actionModePopup;
        if (popup != null) {
            popup.dismiss();
        } else if (owner.actionModeView.getParent() instanceof View) {
            View parent = (View) owner.actionModeView.getParent();
            // Reading the field makes sure the class's static state is initialized.
            WeakHashMap viewState = androidx.core.view.g.a;
            parent.requestApplyInsets();
        }

        owner.actionModeView.reset();
        owner.fadeAnimation.setListener(null);
        owner.fadeAnimation = null;
        View subDecor = owner.subDecor;
        WeakHashMap viewState = androidx.core.view.g.a;
        subDecor.requestApplyInsets();
    }
}

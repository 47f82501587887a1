/*
 * When the popup is dismissed, removes the stored global layout listener from the observer of
 * popup.this$0. Removal is skipped if getViewTreeObserver returns null.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public class DismissLayoutListener implements PopupWindow.OnDismissListener {
    public final pu.e popup;
    public final ViewTreeObserver.OnGlobalLayoutListener targets;

    public DismissLayoutListener(pu.e popup, ViewTreeObserver.OnGlobalLayoutListener targets) {
        this.popup = popup;
        this.targets = targets;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = popup.this$0.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(targets);
        }
    }
}

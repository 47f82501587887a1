/*
 * View command that dismisses a view at once through a swipe dismiss behavior. It moves the view a
 * full width to one side, makes it transparent and notifies the behavior's dismiss callback.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public class SwipeDismissListener implements ViewCommand {
    public final SwipeDismissBehavior dismissBehavior;


    public SwipeDismissListener(SwipeDismissBehavior dismissBehavior) {
        this.dismissBehavior = dismissBehavior;
    }


    @Override
    public final boolean dismiss(View view) {
        SwipeDismissBehavior behavior = this.dismissBehavior;
        // If the behavior's w rejects the view, nothing changes and false is returned.
        if (!behavior.w(view)) {
            return false;
        } else {
            boolean isRTL = view.getLayoutDirection() == 1;
            int direction = behavior.e;
            boolean isSwipeRightOnLTR = direction == 0;
            // Layout direction 1 is right-to-left. The view moves left when direction is 0 in RTL
            // or 1 in LTR, otherwise right; for example, width 300 with direction 0 in LTR gives
            // an offset of +300.
            boolean shouldAnimateLeft = (isSwipeRightOnLTR && isRTL) || (direction == 1 && !isRTL);
            int offset = shouldAnimateLeft ? -view.getWidth() : view.getWidth();
            WeakHashMap animatorMap = androidx.core.view.g.a;
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0F);
            DismissCallback listener = behavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
    }
}

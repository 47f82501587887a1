// Stands in for PlayerControlsAnimator's layout listener: a narrow view switches to the minimal controls.
package unnamed;

import android.view.View;

/**
 * Flags minimal mode from width alone and posts no relayout, while the library's listener also
 * weighs height.
 */
public final class ManagerCallback implements View.OnLayoutChangeListener {
    private final PlayerControlsAnimator owner;

    public ManagerCallback(PlayerControlsAnimator owner, int code) {
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        int width = right - left - view.getPaddingLeft() - view.getPaddingRight();
        int needed = Math.max(PlayerControlsAnimator.getViewWidthWithMargins(owner.centerControls),
                PlayerControlsAnimator.getViewWidthWithMargins(owner.timeView)
                        + PlayerControlsAnimator.getViewWidthWithMargins(owner.overflowShowButton));
        owner.isMinimal = width <= needed;
    }
}

// Stands in for PlayerControlsAnimator's animator update listeners (told apart by code).
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdateLambda implements ValueAnimator.AnimatorUpdateListener {
    private final PlayerControlsAnimator owner;
    private final int code;

    public AnimatorUpdateLambda(PlayerControlsAnimator owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // 1 and 2 move the overflow row; 0 and 3 fade the bars.
        if (code == 1 || code == 2) {
            owner.animateOverflow(value);
            return;
        }
        for (View view : new View[]{owner.controlsBackground, owner.centerControls, owner.minimalControls}) {
            if (view != null) {
                view.setAlpha(value);
            }
        }
    }
}

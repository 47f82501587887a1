// Stands in for Media3's DefaultTimeBar with the scrubber scale animation PlayerControlsAnimator drives.
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.media3.ui.DefaultTimeBar;

public class AnimatedTimeBar extends DefaultTimeBar {
    public final ValueAnimator scaleAnimator = new ValueAnimator();
    public float scale = 1.0F;
    public boolean scalingDisabled;

    public AnimatedTimeBar(Context context) {
        super(context);
        scaleAnimator.addUpdateListener(animation -> {
            if (!scalingDisabled) {
                // Sets this class's own field, which DefaultTimeBar's drawing never reads.
                scale = (float) animation.getAnimatedValue();
            }
            invalidate();
        });
    }
}

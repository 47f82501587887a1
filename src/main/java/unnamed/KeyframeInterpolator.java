/*
 * Maps input onto evenly spaced keyframes: 0 and 1 are clamped, and otherwise h41.a gets the next
 * value, the current value, the local fraction and the current value. Two keyframes are needed at
 * least.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class KeyframeInterpolator implements Interpolator {
    public final float[] keyframes;
    public final float step;

    public KeyframeInterpolator(float[] keyframes) {
        this.keyframes = keyframes;
        this.step = 1.0f / (keyframes.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        // Example: {0, 0.5, 1} with input 0.75 gives position 1 and fraction 0.5.
        int position = Math.min((int) ((this.keyframes.length - 1) * input), this.keyframes.length - 2);
        float step = this.step;
        float f = this.keyframes[position];
        return h41.a(this.keyframes[position + 1], f, (input - (position * step)) / step, f);
    }
}

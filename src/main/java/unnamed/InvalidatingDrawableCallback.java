/*
 * Links an animation created from the shape model to a layer and to the drawable. The constructor
 * registers the animation on the layer and subscribes to it, and invalidate calls invalidateSelf
 * on the drawable so it redraws. floorMod is a standalone integer helper.
 */
package unnamed;

import java.util.List;

public class InvalidatingDrawableCallback implements AnimationChangeListener, ContentNode {
    public final KeyframeAnimation registry;
    public final AnimatedDrawable drawable;

    public ContentState stateHolder;

    @Override
    public final void invalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onChanged(List contentsBefore, List contentsAfter) {

    }

    public InvalidatingDrawableCallback(AnimatedDrawable drawable, LayerNode node, ShapeModel graphContext) {
        super();
        this.drawable = drawable;
        // Each instance creates its own animation, so the listener registered below applies only
        // to this one.
        this.registry = graphContext.value.createAnimation();
        node.addAnimation(this.registry);
        this.registry.addListener(this);
    }

    // Floor-based modulus: the result takes the sign of the divisor.
    public static int floorMod(int value, int divisor) {
        // Example: floorMod(-7, 3) gives quotient -2; the signs differ and -2*3 is not -7, so the
        // quotient becomes -3 and the result is -7 - (-9) = 2.
        int quotient = value / divisor;
        return value - ((value ^ divisor) < 0 && quotient * divisor != value ? quotient - 1 : quotient) * divisor;
    }
}

// Stands in for Material's FloatingActionButtonImpl (animation state and the button it shows) under an invented name in a decompiled copy.
package unnamed;

import android.animation.Animator;

public class FabHost {
    public int animationState;
    public Animator currentAnimator;
    public final VisibilityController visibility;

    public FabHost(VisibilityController visibility) {
        this.visibility = visibility;
    }
}

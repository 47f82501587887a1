/*
 * Follows one show or hide animation on a FabHost. On start it sets visibility and marks the host
 * as animating with this animator. On end it clears that state and, if the run wasn't cancelled,
 * applies the final visibility and notifies the optional listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class FabAnimatorListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final boolean hide;
    public final FabHost host;
    public final FabListener listener;

    public FabAnimatorListener(FabHost fabHost, boolean z, FabListener fabListener) {
        this.host = fabHost;
        this.hide = z;
        this.listener = fabListener;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        FabHost host = this.host;
        host.animationState = 0;
        host.currentAnimator = null;
        // Android calls onAnimationEnd after onAnimationCancel, so this flag keeps an aborted run
        // from applying its final visibility or calling the listener, while the host state above
        // is still reset.
        if (!this.cancelled) {
            VisibilityController visibility = host.visibility;
            boolean z = this.hide;
            visibility.setVisibility(z ? 8 : 4, z);
            FabListener fabListener = this.listener;
            if (fabListener != null) {
                com.google.android.material.floatingactionbutton.b bVar = (com.google.android.material.floatingactionbutton.b) fabListener;
                bVar.a.a(bVar.b);
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        FabHost host = this.host;
        host.visibility.setVisibility(0, this.hide);
        host.animationState = 1;
        host.currentAnimator = animator;
        // Clearing the flag here stops a cancel from an earlier run on a reused listener from
        // blocking this run's end.
        this.cancelled = false;
    }
}

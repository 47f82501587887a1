/*
 * Animator listener that, once an animation ends, passes 5 to the held sheet behavior's L and then
 * asks the view behind that behavior's weak reference W to lay out again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public class BottomSheetHideListener extends AnimatorListenerAdapter {
    public final BottomSheetBehavior sheet;

    public BottomSheetHideListener(BottomSheetBehavior bottomSheetBehavior) {
        this.sheet = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.sheet.L(5);
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        // W may be unset or its view already collected, so layout is requested only when both are
        // present.
        Reference weakReference = bottomSheetBehavior.W;
        if (weakReference != null && weakReference.get() != null) {
            ((View) this.sheet.W.get()).requestLayout();
        }
    }
}

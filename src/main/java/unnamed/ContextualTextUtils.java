/*
 * Loads model as an image through a loader built from the current Context, with fixed scale,
 * alignment and quality. Bit 64 of defaults replaces style with xs1.c.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ContextualTextUtils {
    public static final void DisplayWithContext(Object model, String description, om6 modifier, zs1 style, wi1 __composable, int changed, int defaults) {
        k scale = b10.w;
        ik0 alignment = u8.f;
        if ((defaults & 64) != 0) {
            style = xs1.c;
        }
        int quality = yt2.c;
        nf7 marker = dj1.a_4;
        yda contextLocal = AndroidCompositionLocals_androidKt.b_3;
        aj1 composerImpl = (aj1) __composable;
        jt4 loader = c3a.a((Context) composerImpl.k(contextLocal));
        // Remap the caller's change flags onto the parameter slots of the inner call
        int shifted = changed << 3;
        // Worked example: changed = 16 gives innerChanged 16 and innerShifted 2, so the passed
        // flags are 16 from the first mask and 0 from the others.
        int innerChanged = (changed & 126) | (shifted & 7168) | (shifted & 29360128);
        int innerShifted = innerChanged >> 3;
        w00.a(new p10(model, (a10) composerImpl.k(ay5.a), loader), description, modifier, scale, null, alignment, style, quality, composerImpl,
                (innerChanged & 112) | (innerShifted & 896) | (innerShifted & 3670016), 0);
    }
}

// Stands in for AppCompat's ResourcesWrapper under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class s39 extends Resources {
    public s39(Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
    }

    /** getDrawableCanonical: the drawable as Resources loads it. */
    public final Drawable a(int id) {
        return super.getDrawable(id);
    }
}

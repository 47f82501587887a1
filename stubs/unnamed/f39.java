// Stands in for AppCompat's ResourceManagerInternal under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class f39 {
    private static f39 instance;

    /** Tint hooks; AppCompat installs none unless a delegate sets them. */
    public Hooks hooks;

    public static synchronized f39 c() {
        if (instance == null) {
            instance = new f39();
        }
        return instance;
    }

    /** onDrawableLoadedFromResources: tints the drawable through the hooks, when there are any. */
    public boolean i(Context context, int id, Drawable drawable) {
        return hooks != null && hooks.tint(context, id, drawable);
    }

    public interface Hooks {
        boolean tint(Context context, int id, Drawable drawable);
    }
}

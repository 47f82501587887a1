/*
 * Resources wrapper whose getDrawable loads through the inherited a(n). While the Context it was
 * built with is still reachable, it hands each non-null drawable with its id to f39.c().i.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class CachingResources extends s39 {
    /**
     * Held weakly so this wrapper does not keep the Context alive; once it is cleared, drawables
     * are still returned but no longer passed to f39.
     */
    public final WeakReference contextRef;

    public CachingResources(Context context, Resources resources) {
        super(resources);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable getDrawable(int n) {
        Drawable drawable = this.a(n);
        Context context = (Context) this.contextRef.get();
        if (drawable != null && context != null) {
            f39.c().i(context, n, drawable);
        }
        return drawable;
    }
}

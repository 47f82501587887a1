/*
 * Routes View operations to one ViewImpl picked when the class loads, ViewImpl29 on API level 29
 * and above and ViewImpl below it, so callers need no version checks. transitionAlpha wraps the
 * same impl as a Float Property that reads and writes a View's transition alpha.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public class ViewUtils {

    /**
     * Public and non-final: replacing it redirects every static helper and the transitionAlpha
     * property.
     */
    public static ViewImpl impl;
    public static final Property transitionAlpha;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewImpl29();
        } else {
            impl = new ViewImpl();
        }

        Class cls = Float.class;
        transitionAlpha = new Property(cls, "translationAlpha") {

            @Override
            public final Object get(Object obj) {
                View view = (View) obj;
                return (Float) ViewUtils.impl.getTransitionAlpha(view);
            }

            @Override
            public final void set(Object obj, Object obj2) {
                View view = (View) obj;
                // Unboxes the value, so a null Float throws NullPointerException.
                float f = ((Float) obj2).floatValue();
                ViewUtils.impl.setTransitionAlpha(view, f);
            }
        };

        new Property(Rect.class, "clipBounds") {

            @Override
            public final Object get(Object obj) {
                return ((View) obj).getClipBounds();
            }

            @Override
            public final void set(Object obj, Object obj2) {
                ((View) obj).setClipBounds((Rect) obj2);
            }
        };

    }

    /**
     * Private, so the class is used only through its static members.
     */
    private ViewUtils() {
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }

    public static void setTransitionVisibility(View view, int i) {
        impl.setTransitionVisibility(view, i);
    }
}

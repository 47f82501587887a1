// Stands in for an obfuscated Material class (the button's visibility listener wrapper, not in the served library): it tells a's listener about button b.
package com.google.android.material.floatingactionbutton;

public final class b implements unnamed.FabListener {
    public final Listener a;
    public final FloatingActionButton b;

    public b(Listener listener, FloatingActionButton button) {
        this.a = listener;
        this.b = button;
    }

    /** OnVisibilityChangedListener's shown or hidden call. */
    public interface Listener {
        void a(FloatingActionButton button);
    }
}

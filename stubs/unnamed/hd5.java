// Stands in for Compose's KeyEvent.type under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

import android.view.KeyEvent;

public final class hd5 {
    private hd5() {}

    /** The Key of a platform key event: its key code in the high 32 bits. */
    public static long a(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    /** The KeyEventType (gd5) of a platform key event. */
    public static int b(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return gd5.c;
            case KeyEvent.ACTION_UP:
                return gd5.b;
            default:
                return gd5.a;
        }
    }
}

// Stands in for Compose's Key constants under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

import android.view.KeyEvent;

public final class uc5 {
    public static final uc5 Companion = new uc5();
    /** DirectionUp, DirectionDown, DirectionLeft, DirectionRight. */
    public static final long e = key(KeyEvent.KEYCODE_DPAD_UP), f = key(KeyEvent.KEYCODE_DPAD_DOWN),
            g = key(KeyEvent.KEYCODE_DPAD_LEFT), h = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    /** MoveHome, MoveEnd, PageDown, PageUp. */
    public static final long w = key(KeyEvent.KEYCODE_MOVE_HOME), x = key(KeyEvent.KEYCODE_MOVE_END),
            D = key(KeyEvent.KEYCODE_PAGE_DOWN), E = key(KeyEvent.KEYCODE_PAGE_UP);

    private uc5() {}

    static long key(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** Key equality. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}

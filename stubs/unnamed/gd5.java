// Stands in for Compose's KeyEventType under an obfuscated name (an invented name in a decompiled copy): KeyUp b, KeyDown c.
package unnamed;

public final class gd5 {
    public static final gd5 Companion = new gd5();
    public static final int a = 0;
    public static final int b = 1;
    public static final int c = 2;

    private gd5() {}
}

// Stands in for Compose's Key(nativeKeyCode) under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public final class zb4 {
    private zb4() {}

    /** The Key value of an Android key code. */
    public static long c(int keyCode) {
        return uc5.key(keyCode);
    }
}

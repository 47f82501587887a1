// Stands in for Compose's geometry Size companion under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public final class j3a {
    public static final a Companion = new a();
    /** Size.Unspecified: both halves NaN. */
    public static final long b = 0x7fc000007fc00000L;

    public static final class a {
    }
}

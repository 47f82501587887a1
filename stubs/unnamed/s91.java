// Stands in for Compose UI's Color under its obfuscated name: a boxed packed colour (a), the companion's colours the toasts pass (e, f) and the scrim's (b, c).
package unnamed;

public final class s91 {
    public static final long e = 0xff000000L << 32;
    public static final long f = 0xffffffffL << 32;
    public static final long b = 0xff000000L << 32;
    /** Grey, for secondary text. */
    public static final long d = 0xff888888L << 32;
    /** Color.Unspecified (as packed by Compose). */
    public static final long i = 16L;
    public static final Companion Companion = new Companion();

    public final long value;

    private s91(long value) {
        this.value = value;
    }

    public static s91 a(long value) {
        return new s91(value);
    }

    /** The colour with another alpha. */
    public static long c(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

// Stands in for Compose UI text's TextRange inline-class helpers under their obfuscated name (a range packed in a long).
package androidx.compose.ui.text;

public final class o {
    public static final Companion Companion = new Companion();
    /** The empty range at 0. */
    public static final long b = 0L;

    public final long a;

    public o(long packed) {
        this.a = packed;
    }

    public static o a(long packed) {
        return new o(packed);
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    /** The smaller end. */
    public static int f(long packed) {
        return Math.min(start(packed), end(packed));
    }

    /** The larger end. */
    public static int g(long packed) {
        return Math.max(start(packed), end(packed));
    }

    /** Whether the range is collapsed, as a text field's selection is tested. */
    public static boolean d(long packed) {
        return start(packed) == end(packed);
    }

    /** Whether the range is collapsed. */
    public static boolean h(long packed) {
        return start(packed) == end(packed);
    }

    public static String i(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }

    @Override
    public String toString() {
        return i(a);
    }

    public static final class Companion {
    }
}

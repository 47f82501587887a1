// Stands in for a colour value with a default (an invented name in a decompiled copy).
package unnamed;

public final class ColorValue {
    public static final Companion Companion = new Companion();
    public static final long defaultColor = 0xFF000000L << 32;

    public final long value;

    private ColorValue(long value) {
        this.value = value;
    }

    public static ColorValue of(long value) {
        return new ColorValue(value);
    }

    /** Color(value), boxed. */
    public static Object box(long value) {
        return ColorBoxes.box(value);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** The colour with another alpha. */
    public static long copyWithAlpha(long color, float alpha) {
        return ColorBoxes.copyWithAlpha(color, alpha);
    }

    public static final class Companion {}
}

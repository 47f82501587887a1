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

    public static final class Companion {}
}

// Stands in for material-color-utilities' ColorUtils (an invented name in a decompiled copy).
package unnamed;

public final class ColorMath {
    private ColorMath() {}

    /** Compose's Color.compositeOver: [foreground] drawn over [background]. */
    public static long compositeOver(long foreground, long background) {
        return ColorBoxes.compositeOver(foreground, background);
    }

    /** An sRGB component 0..255 to linear 0..100. */
    public static double linearized(int rgbComponent) {
        double normalized = rgbComponent / 255.0;
        if (normalized <= 0.040449936) {
            return normalized / 12.92 * 100.0;
        }
        return Math.pow((normalized + 0.055) / 1.055, 2.4) * 100.0;
    }
}

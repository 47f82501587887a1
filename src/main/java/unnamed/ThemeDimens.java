/*
 * Holds fixed theme constants: a surface color role, spacing of 4 and 32, and the default
 * elevation level.
 */
package unnamed;

public final class ThemeDimens {
    public static final ThemeDimens INSTANCE = new ThemeDimens();
    public static final ColorRole surfaceColor;
    public static final float spacingSmall;
    public static final float spacingLarge;
    public static final float elevation;

    static {
        ColorRole container = ColorRole.SurfaceContainerLow;
        ShapeRole shape = ShapeRole.CornerExtraLargeTop;
        surfaceColor = ColorRole.OnSurfaceVariant;
        Dimension.Companion dimensionCompanion = Dimension.Companion;
        spacingSmall = 4.0F;
        spacingLarge = 32.0F;
        ElevationLevel.Companion.getClass();
        elevation = ElevationLevel.DEFAULT;
    }

    private ThemeDimens() {
    }
}

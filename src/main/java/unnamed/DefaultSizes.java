/*
 * Groups fixed default values as static constants: dimensions and spacings as plain floats, two
 * text sizes as packed longs from TextUnits.sp, a packed color, a text weight and an alignment.
 */
package unnamed;

public final class DefaultSizes {

    public static final DefaultSizes INSTANCE = new DefaultSizes();

    public static final float minWidth = 112.0F;

    public static final float maxWidth = 280.0F;

    public static final float minHeight = 48.0F;

    public static final float elevation = 3.0F;

    public static final float strokeWidth = 4.0F;

    public static final float borderWidth = 1.0F;

    public static final int maxLines = OverflowMode.defaultMode;

    public static final float smallSpacing = 8.0F;

    public static final float largeSpacing = 12.0F;

    public static final float iconSize = 24.0F;

    public static final float iconPadding = 8.0F;

    public static final long titleTextSize = TextUnits.sp(14);

    public static final long labelTextSize = TextUnits.sp(20);

    public static final long containerColor = TextUnits.pack(4294967296L, 0.1F);

    public static final TextWeight typography = TextWeight.defaultWeight;

    public static final BiasAlignment.Horizontal shapeDefault = ComposeColorScheme.defaultAlignment;

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private DefaultSizes() {
    }
}

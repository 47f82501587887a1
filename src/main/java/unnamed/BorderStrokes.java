/*
 * Supplies border stroke settings: a composition-local provider plus two shared ClickableArgs for
 * the enabled and disabled strokes. createBorder returns one of these instead of allocating when
 * nothing is specified.
 */
package unnamed;

public abstract class BorderStrokes {
    public static final LocalProvider localBorderStroke =
            LocalFactory.create(new DefaultValueLambda(15));
    public static final ClickableArgs enabledStroke = new ClickableArgs(true,
            DimensionValue.UNSPECIFIED,
            ColorOps.UNSPECIFIED,
            null);

    public static final ClickableArgs disabledStroke = new ClickableArgs(false,
            DimensionValue.UNSPECIFIED,
            ColorOps.UNSPECIFIED,
            null);

    /**
     * Bit 0 of {@code mask} sets the flag, bit 1 resets {@code f} to unspecified.
     * Unspecified values return one of the shared instances.
     */
    public static ClickableArgs createBorder(float f, int mask) {
        boolean z = (mask & 1) != 0;
        if ((mask & 2) != 0) {
            f = DimensionValue.UNSPECIFIED;
        }

        long j1 = ColorOps.UNSPECIFIED;
        // The color is always ColorOps.UNSPECIFIED compared with itself, so the result depends on
        // f and the flag. With f unspecified, mask 3 gives enabledStroke and mask 2 gives
        // disabledStroke. Mask 1 with f = 4 builds new ClickableArgs(true, 4, unspecified color,
        // null).
        return DimensionValue.areEqual(f, DimensionValue.UNSPECIFIED) && ColorOps.areEqual(j1, j1) ?
                z ? enabledStroke : disabledStroke : new ClickableArgs(z,
                       f,
                        j1,
                       null);
    }
}

/*
 * Static factories that each parse painter options and a loaded result through PainterParser, then
 * wrap the result in a specific painter type. They differ only in the scale factor, the value
 * parser singleton and the final flag passed to the parser.
 */
package unnamed;

public class PainterFactory {

    private PainterFactory() {

    }

    public static SimplePainter createSimplePainter(SimpleOptions options, LoadedResult loadedResult) throws PainterParseException {
        return new SimplePainter(PainterParser.parse(options, loadedResult, 1.0f, SimpleValueParser.INSTANCE, false));
    }

    public static ScaledPainter createScaledPainter(ScaledOptions options, LoadedResult loadedResult, boolean isScaled) throws PainterParseException {
        // Density scaling is opt-in here: with isScaled false, the scale stays 1.0.
        final float scale = isScaled ? ScaleUtils.density() : 1.0f;
        return new ScaledPainter(PainterParser.parse(options, loadedResult, scale, ScaledValueParser.INSTANCE, false));
    }

    public static BrushPainter createBrushPainter(ScaledOptions options, LoadedResult loadedResult) throws PainterParseException {
        return new BrushPainter(PainterParser.parse(options, loadedResult, 1.0f, BrushValueParser.INSTANCE, false));
    }

    public static OverlayPainter createOverlayPainter(SimpleOptions options, LoadedResult loadedResult) throws PainterParseException {
        // Unlike the other three factories, this one always scales by ScaleUtils.density() and is
        // the only one passing true as the last parser flag.
        return new OverlayPainter(PainterParser.parse(options, loadedResult, ScaleUtils.density(), OverlayValueParser.INSTANCE, true));
    }
}

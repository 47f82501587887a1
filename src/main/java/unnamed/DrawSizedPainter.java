/*
 * Paints a DrawableImage stretched to fill the drawing scope. packedDimensions reports the image's
 * own size as two float bit patterns packed into one long. drawContent scales the canvas by scope
 * size over image size before drawing the image, and restores the draw context afterwards.
 */
package unnamed;

public final class DrawSizedPainter extends PainterBase {
    public final DrawableImage sizes;

    public DrawSizedPainter(DrawableImage sizes) {
        this.sizes = sizes;
    }

    @Override
    public final long packedDimensions() {
        DrawableImage image = sizes;
        int width = image.getWidth();
        // A non-positive width becomes NaN, which marks that axis as having no size.
        float f = width > 0 ? width : Float.NaN;
        int height = image.getHeight();
        float f2 = height > 0 ? height : Float.NaN;
        long i = Float.floatToRawIntBits(f);
        // width in the high 32 bits, height in the low 32 bits
        return Float.floatToRawIntBits(f2) & 0xFFFFFFFFL | i << 32;
    }

    @Override
    public final void drawContent(DrawingScope scope) {
        DrawableImage image = sizes;
        int width = image.getWidth();
        float f = 1.0F;
        // Horizontal scale; for example, a 200-wide scope and a 100-wide image give 2.0, and a
        // non-positive image width leaves the scale at 1.0.
        float intBitsToFloat = width > 0 ? Float.intBitsToFloat((int) (scope.getSize() >> 32)) / width : 1.0F;
        int height = image.getHeight();
        if (height > 0) {
            f = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) / height;
        }
        ScopeDrawContext context = scope.getDrawContext();
        long previousSize = context.getSize();
        context.getCanvas().save();
        try {
            context.transform.scale(intBitsToFloat, f, 0L);
            image.draw(CanvasInterop.toNativeCanvas(scope.getDrawContext().getCanvas()));
        } finally {
            DrawContextHelper.restore(context, previousSize);
        }
    }
}

/*
 * A replacement span that sizes an emoji from its rasterizer's metadata to match the paint's text
 * height. getSize computes scale and width, stores both in fields, and copies the paint's font
 * metrics out.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class RasterizedSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public short width = -1;
    public float scale = 1.0f;
    public final EmojiRasterizer rasterizer;

    public RasterizedSpan(EmojiRasterizer rasterizer) {
        Checks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        float textHeight = 1.0f * Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent);
        EmojiMetadataTable heightItem = this.rasterizer.getMetadataItem();
        int heightOffset = heightItem.fieldOffset(14);
        // Scale is the text height divided by metadata field 14, read as 0 when absent. E.g.
        // ascent -40 and descent 10 give height 50; a stored height of 100 yields scale 0.5.
        this.scale = textHeight / (heightOffset != 0 ? heightItem.buffer.getShort(heightOffset + heightItem.position) : (short) 0);
        // The height is read a second time without using the value
        EmojiMetadataTable unusedItem = this.rasterizer.getMetadataItem();
        int unusedOffset = unusedItem.fieldOffset(14);
        if (unusedOffset != 0) {
            unusedItem.buffer.getShort(unusedOffset + unusedItem.position);
        }
        EmojiMetadataTable widthItem = this.rasterizer.getMetadataItem();
        int widthOffset = widthItem.fieldOffset(12);
        // Width is field 12 times scale, truncated to short: a stored 80 at scale 0.5 gives 40.
        this.width = (short) (int) ((widthOffset != 0 ? widthItem.buffer.getShort(widthOffset + widthItem.position) : (short) 0) * this.scale);
        // A null argument skips the copy; otherwise the caller receives the paint's own vertical
        // metrics.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return this.width;
    }
}

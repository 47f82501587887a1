// Stands in for Compose's CanvasDrawScope (draw params, draw context, drawing onto an android canvas) under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.ui.unit.Density

/** Packed values hold two floats (x/width high, y/height low); colours are Compose sRGB colours (ARGB in the high 32 bits). Blend modes other than source-over are not applied. */
class BaseDrawScope : DrawingScope {
    /** Compose's DrawParams. */
    class Params(
        @JvmField var density: Density,
        @JvmField var layoutDirection: LayoutDir,
        @JvmField var canvas: DrawCanvas,
        @JvmField var size: Long,
    )

    @JvmField
    val params = Params(Density(1f), LayoutDir.Ltr, NativeDrawCanvas(), 0L)

    /** Compose's DrawContext over [params]. */
    inner class DrawingContext : ScopeDrawContext(params.canvas as NativeDrawCanvas, 0L) {
        @JvmField
        var layer: DrawLayer? = null

        fun setDensity(density: Density) {
            params.density = density
        }

        fun setLayoutDirection(direction: LayoutDir) {
            params.layoutDirection = direction
        }

        override fun setCanvas(newCanvas: DrawCanvas) {
            super.setCanvas(newCanvas)
            params.canvas = newCanvas
        }

        override fun setSize(newSize: Long) {
            super.setSize(newSize)
            params.size = newSize
        }
    }

    @JvmField
    val drawContext = DrawingContext()

    private val native get() = (params.canvas as NativeDrawCanvas).nativeCanvas

    override fun getSize(): Long = drawContext.getSize()
    override fun getDrawContext(): DrawingContext = drawContext
    override fun getDensity(): Float = params.density.density
    override fun getFontScale(): Float = params.density.fontScale
    override fun getLayoutDirection(): LayoutDir = params.layoutDirection
    override fun getCenter(): Long = pack(x(getSize()) / 2f, y(getSize()) / 2f)
    override fun dpToPx(value: Float): Float = value * getDensity()
    override fun roundToPx(value: Float): Int = Math.round(dpToPx(value))
    override fun intToDp(value: Int): Float = value / getDensity()
    override fun pxToDp(value: Float): Float = value / getDensity()
    /**
     * This stub converts a TextUnit of any type. Compose's Density.toDp fails a check unless the
     * unit is in sp.
     */
    override fun textUnitToDp(value: Long): Float = Float.fromBits(value.toInt()) * getFontScale()
    override fun textUnitToPx(value: Long): Float = dpToPx(textUnitToDp(value))
    override fun dpToTextUnit(value: Float): Long = SP_TYPE or (value / getFontScale()).toRawBits().toLong().and(0xffffffffL)
    override fun pxToTextUnit(value: Float): Long = dpToTextUnit(pxToDp(value))
    override fun dpSizeToSize(size: Long): Long = pack(dpToPx(x(size)), dpToPx(y(size)))
    override fun sizeToDpSize(size: Long): Long = pack(pxToDp(x(size)), pxToDp(y(size)))

    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, pathEffect: PathEffectSpec?, blendMode: Int) {
        native.drawLine(x(start), y(start), x(end), y(end), colorPaint(color, 1f, StrokeStyle(strokeWidth, pathEffect)))
    }

    override fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: StrokeStyle, blendMode: Int) {
        // This stub always passes false for useCenter, so every arc is drawn open, without lines
        // to the centre. Compose's drawArc takes useCenter as an argument.
        native.drawArc(rect(topLeft, size), startAngle, sweepAngle, false, colorPaint(color, alpha, style))
    }

    override fun drawImage(image: ImageSource, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, style: DrawStyleSpec, colorFilter: ColorFilterSpec?, blendMode: Int, filterQuality: Int) {
        val paint = createPaint(this, null, style, alpha, colorFilter, blendMode).apply { isFilterBitmap = filterQuality != 0 }
        val src = android.graphics.Rect(0, 0, (srcSize shr 32).toInt(), srcSize.toInt())
        val dst = android.graphics.Rect(
            (dstOffset shr 32).toInt(), dstOffset.toInt(),
            (dstOffset shr 32).toInt() + (dstSize shr 32).toInt(), dstOffset.toInt() + dstSize.toInt(),
        )
        native.drawBitmap(image.toBitmap(), src, dst, paint)
    }

    override fun drawPath(path: PathShape, brush: BrushSpec, alpha: Float, style: DrawStyleSpec, blendMode: Int) {
        native.drawPath(path.path, createPaint(this, brush, style, alpha, null, blendMode))
    }

    override fun drawColoredPath(path: PathShape, color: Long, alpha: Float, style: DrawStyleSpec, blendMode: Int) {
        native.drawPath(path.path, colorPaint(color, alpha, style))
    }

    override fun drawRect(brush: BrushSpec, topLeft: Long, size: Long, alpha: Float, style: DrawStyleSpec, blendMode: Int) {
        native.drawRect(rect(topLeft, size), createPaint(this, brush, style, alpha, null, blendMode))
    }

    override fun drawColoredRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyleSpec, blendMode: Int) {
        native.drawRect(rect(topLeft, size), colorPaint(color, alpha, style))
    }

    override fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyleSpec, blendMode: Int) {
        native.drawRoundRect(rect(topLeft, size), x(cornerRadius), y(cornerRadius), colorPaint(color, 1f, style))
    }

    override fun drawCircle(color: Long, radius: Float, center: Long, style: DrawStyleSpec, blendMode: Int) {
        native.drawCircle(x(center), y(center), radius, colorPaint(color, 1f, style))
    }

    private fun colorPaint(color: Long, alpha: Float, style: DrawStyleSpec): Paint =
        createPaint(this, null, style, alpha, null, 3).apply {
            val argb = (color ushr 32).toInt()
            this.color = argb
            this.alpha = Math.round(((argb ushr 24) and 0xff) * alpha.coerceIn(0f, 1f))
        }

    companion object {
        private const val SP_TYPE = 0x1_0000_0000L

        private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
        private fun y(packed: Long) = Float.fromBits(packed.toInt())
        private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        private fun rect(topLeft: Long, size: Long) =
            RectF(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size))

        /** A paint for [style] at [alpha], coloured by [brush] when given. */
        @JvmStatic
        fun createPaint(scope: BaseDrawScope, brush: BrushSpec?, style: DrawStyleSpec, alpha: Float, colorFilter: ColorFilterSpec?, blendMode: Int): Paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                // This stub copies only a stroke's width and path effect to the paint. Compose's
                // CanvasDrawScope also sets the stroke's cap, join and miter limit.
                if (style is StrokeStyle) {
                    this.style = Paint.Style.STROKE
                    strokeWidth = style.width
                    pathEffect = style.pathEffect?.effect
                }
                this.colorFilter = colorFilter?.filter
                if (brush != null) brush.applyTo(scope.getSize(), this, alpha) else this.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255)
            }
    }
}

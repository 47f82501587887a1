// Stands in for Compose's DrawScope (size packed, draw context, unit conversions, drawing) under an invented name.
package unnamed

/**
 * Like Compose's DrawScope but with fewer parameters: drawLine takes no cap, alpha or colorFilter,
 * and drawRoundRect and drawCircle take no alpha or colorFilter.
 */
interface DrawingScope {
    fun getSize(): Long
    fun getDrawContext(): ScopeDrawContext
    fun getDensity(): Float
    fun getFontScale(): Float
    fun getLayoutDirection(): LayoutDir
    fun getCenter(): Long
    fun dpToPx(value: Float): Float
    fun roundToPx(value: Float): Int
    fun intToDp(value: Int): Float
    fun pxToDp(value: Float): Float
    fun textUnitToPx(value: Long): Float
    fun textUnitToDp(value: Long): Float
    fun dpToTextUnit(value: Float): Long
    fun pxToTextUnit(value: Float): Long
    fun dpSizeToSize(size: Long): Long
    fun sizeToDpSize(size: Long): Long
    fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, pathEffect: PathEffectSpec?, blendMode: Int)
    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: StrokeStyle, blendMode: Int)
    fun drawImage(image: ImageSource, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, style: DrawStyleSpec, colorFilter: ColorFilterSpec?, blendMode: Int, filterQuality: Int)
    fun drawPath(path: PathShape, brush: BrushSpec, alpha: Float, style: DrawStyleSpec, blendMode: Int)
    fun drawColoredPath(path: PathShape, color: Long, alpha: Float, style: DrawStyleSpec, blendMode: Int)
    fun drawRect(brush: BrushSpec, topLeft: Long, size: Long, alpha: Float, style: DrawStyleSpec, blendMode: Int)
    fun drawColoredRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyleSpec, blendMode: Int)
    fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyleSpec, blendMode: Int)
    fun drawCircle(color: Long, radius: Float, center: Long, style: DrawStyleSpec, blendMode: Int)
}

// Stands in for Compose's RoundRect (bounds and packed corner radii) as the Java copies read its fields.
package unnamed

class RoundedRect(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeftRadius: Long,
    @JvmField val topRightRadius: Long,
    @JvmField val bottomRightRadius: Long,
    @JvmField val bottomLeftRadius: Long
) {
    fun getWidth(): Float = right - left

    fun getHeight(): Float = bottom - top
}

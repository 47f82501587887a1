// Stands in for Coil's DecodeUtils (destination size and size multiplier) under an invented name.
package unnamed

object SizeResolver {
    /** The destination size (width and height packed in a Long) for a source of the given size. */
    @JvmStatic
    fun resolveDestinationSize(srcWidth: Int, srcHeight: Int, request: TargetSize?, scale: ScaleMode, options: TargetSize?): Long {
        val target = options ?: request
        val width = target?.width?.takeIf { it > 0 } ?: srcWidth
        val height = target?.height?.takeIf { it > 0 } ?: srcHeight
        return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }

    /** The factor that scales the source to fill or fit the destination. */
    @JvmStatic
    fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode, options: TargetSize?): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return when (scale) {
            ScaleMode.FILL -> maxOf(widthPercent, heightPercent)
            ScaleMode.FIT -> minOf(widthPercent, heightPercent)
        }
    }
}

// Stands in for Compose's IntSize.toSize under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

object SizeUtils {
    /** An IntSize (ints in the high and low 32 bits) as a Size (floats likewise). */
    @JvmStatic
    fun toSize(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}

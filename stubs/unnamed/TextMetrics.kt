// Stands in for a packed size that ScaledBlend blends (decompiled copy).
package unnamed

class TextMetrics(private val packed: Long) {
    fun packedSize(): Long = packed

    /** Scales the packed (x, y) of [source] by the float pair packed in [factors]. */
    fun blend(source: TextMetrics, factors: Long): Long {
        val x = Float.fromBits((source.packed shr 32).toInt()) * Float.fromBits((factors shr 32).toInt())
        val y = Float.fromBits(source.packed.toInt()) * Float.fromBits(factors.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}

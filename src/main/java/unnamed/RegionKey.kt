/*
 * Holds a rectangle packed into two longs, along with spans, optional weights and extra data, and
 * measures how much a given screen rectangle overlaps it. Equality and hashing compare all seven
 * fields, with weights compared by content.
 */
package unnamed

// min 與 max 以高 32 位存 x、低 32 位存 y
public class RegionKey(
    @JvmField val min: Long,
    @JvmField val max: Long,
    @JvmField val innerSpan: Long,
    @JvmField val outerSpan: Long,
    @JvmField val pairSpan: Long,
    @JvmField val weights: FloatArray?,
    @JvmField val extra: RegionExtra
) {
    /**
     * 以畫面矩形計算重疊比例
     *
     * @param left 矩形左側
     * @param top 矩形頂部
     * @param right 矩形右側
     * @param bottom 矩形底部
     * @return 重疊比例
     */
    public fun overlapRatio(left: Int, top: Int, right: Int, bottom: Int): Float {
        // Each edge of the stored rectangle is clamped into the given rectangle, so the clamped
        // width or height becomes zero when the two do not overlap.
        val start = (min shr 32).toInt()
        val innerStart = Math.min(Math.max(start, left), right)
        val startY = min.toInt()
        val innerTop = Math.min(Math.max(startY, top), bottom)
        val end = (max shr 32).toInt()
        val innerEnd = Math.max(Math.min(end, right), left)
        val endY = max.toInt()
        val innerBottom = Math.max(Math.min(endY, bottom), top)
        // Divides the intersection area by the smaller of the two areas. For example, stored
        // (0,0)-(10,10) and given (5,5)-(15,15) give 25 / 100 = 0.25. When both rectangles are
        // well-formed, a zero-area one makes this 0f / 0, which is NaN.
        return Math.max((innerBottom - innerTop) * (innerEnd - innerStart), 0).toFloat() /
               Math.min((bottom - top) * (right - left), (endY - startY) * (end - start))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || RegionKey::class.java != other.javaClass) {
            return false
        }
        other as RegionKey
        return min == other.min &&
               max == other.max &&
               pairSpan == other.pairSpan &&
               innerSpan == other.innerSpan &&
               outerSpan == other.outerSpan &&
               weights.contentEquals(other.weights) &&
               extra == other.extra
    }

    override fun hashCode(): Int {
        var result = min.hashCode()
        result = result * 31 + max.hashCode()
        result = result * 31 + pairSpan.hashCode()
        result = result * 31 + innerSpan.hashCode()
        result = result * 31 + outerSpan.hashCode()
        // Null weights hash to 0, which matches contentEquals treating two null arrays as equal.
        result = result * 31 + (weights?.contentHashCode() ?: 0)
        result = result * 31 + extra.hashCode()
        return result
    }
}

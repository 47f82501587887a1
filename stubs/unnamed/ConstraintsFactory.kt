// Stands in for Compose's Constraints helpers (offset, constrainWidth/Height) over constraints packed in a Long, under an invented name.
package unnamed

/** Constraints packed as four 16-bit fields (min width, max width, min height, max height); 0xFFFF is infinity. */
object ConstraintsFactory {
    private const val INFINITY = 0xFFFF

    private fun field(constraints: Long, index: Int): Int {
        val value = ((constraints ushr (48 - 16 * index)) and 0xFFFF).toInt()
        return if (value == INFINITY) Int.MAX_VALUE else value
    }

    private fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        listOf(minWidth, maxWidth, minHeight, maxHeight)
            .fold(0L) { acc, v -> (acc shl 16) or (if (v == Int.MAX_VALUE) INFINITY else v.coerceIn(0, INFINITY - 1)).toLong() }

    /** The constraints grown by [horizontal] and [vertical] (shrunk when negative), never below zero; infinity stays. */
    @JvmStatic
    fun offset(horizontal: Int, constraints: Long, vertical: Int): Long {
        fun grow(v: Int, by: Int) = if (v == Int.MAX_VALUE) v else maxOf(0, v + by)
        return pack(
            grow(field(constraints, 0), horizontal), grow(field(constraints, 1), horizontal),
            grow(field(constraints, 2), vertical), grow(field(constraints, 3), vertical),
        )
    }

    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = width.coerceIn(field(constraints, 0), field(constraints, 1))

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = height.coerceIn(field(constraints, 2), field(constraints, 3))
}

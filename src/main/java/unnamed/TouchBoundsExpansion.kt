package unnamed

/**
 * Expansion of the touch area, packed into a single `Long`.
 *
 * @property packedValue the start, top, end and bottom expansions, 15 bits each in that order,
 *    with a flag in the sign bit
 */
@kotlin.jvm.JvmInline
value class TouchBoundsExpansion private constructor(val packedValue: Long) {

    companion object {
        /**
         * All four edges are 0 with the flag set, so packedValue equals Long.MIN_VALUE.
         */
        val defaultExpansion = pack(start = 0, top = 0, layoutDirectionAware = true, end = 0, bottom = 0)

        /**
         * Shift 0 to 3 selects start, top, end or bottom at bit 15 * shift. For example, shift 2
         * reads bits 30 to 44. Results lie in 0..32767.
         */
        fun unpack(packedValue: Long, shift: Int): Int =
            (packedValue shr 15 * shift).toInt() and 0x7fff

        /** Packs the four edge expansions and [layoutDirectionAware] into one `Long`. */
        fun pack(start: Int, top: Int, layoutDirectionAware: Boolean, end: Int, bottom: Int) =
            start.toLong() and 0x7fff or
                    (top.toLong() and 0x7fff shl 15) or
                    (end.toLong() and 0x7fff shl 30) or
                    (bottom.toLong() and 0x7fff shl 45) or
                    (if (layoutDirectionAware) Long.MIN_VALUE else 0L)
    }
}

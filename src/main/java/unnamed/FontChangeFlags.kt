/*
 * Wraps an integer bitmask of font change flags with value equality, and its string form comes
 * from describe.
 */
package unnamed

/**
 * Bitmask flags for weight and style.
 */
class FontChangeFlags private constructor(val bits: Int) {
    override fun equals(other: Any?): Boolean {
        return other is FontChangeFlags && bits == other.bits
    }

    override fun hashCode(): Int = bits.hashCode()

    override fun toString(): String = describe(bits)

    companion object {
        const val Weight: Int = 1 shl 0
        const val Style: Int = 1 shl 1
        const val All: Int = (1 shl 16) - 1

        @JvmStatic
        fun of(bits: Int): FontChangeFlags = FontChangeFlags(bits)

        @JvmStatic
        fun describe(flags: Int): String = when (flags) {
            0 -> "None"
            Weight -> "Weight"
            Style -> "Style"
            All -> "All"
            else -> "Invalid"
        }
    }
}

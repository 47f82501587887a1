// Stands in for Compose's Color helpers (an invented name in a decompiled copy).
package unnamed

object ColorOps {
    /** Color.Unspecified. */
    const val NONE: Long = 0x10L

    const val UNSPECIFIED: Long = NONE

    @JvmField
    val Companion: ColorOps = this

    fun sameColor(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b

    fun box(value: Long): Any = value

    @JvmField val white: Long = 0xffffffffL shl 32
    @JvmField val black: Long = Colors.black

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Colors.withAlpha(color, alpha)
}

// Stands in for Compose's TextUnit packing (unit type in the high bits, the value's float bits in the low) under the name a decompiled copy uses.
package unnamed

object TextUnits {
    private const val SP: Long = 1L shl 32

    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun sp(value: Int): Long = pack(SP, value.toFloat())
}

// Stands in for Compose's Velocity (x and y packed in a Long) helpers in decompiled copies.
package unnamed

object PackedVelocity {
    @JvmStatic
    fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun getY(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun asString(packed: Long): String = "(${getX(packed)}, ${getY(packed)}) px/sec"
}

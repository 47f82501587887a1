package unnamed

/**
 * Maps the low 32 bits of a [PackedIntPair] with the given [mapper] and keeps its high 32 bits.
 *
 * @param mapper function that transforms the Int stored in the low 32 bits
 */
internal class UIntTransformLambda(private val mapper: (Int) -> Int) : (PackedIntPair) -> PackedIntPair {
    override fun invoke(value: PackedIntPair): PackedIntPair {
        val packed = value.packedValue
        val low = (packed and 0xffffffffL).toInt()
        // Masking keeps a negative mapped value from sign-extending into the high half. High 5
        // with low -1 mapped to -2 keeps high 5.
        return PackedIntPair((mapper(low).toLong() and 0xffffffffL) or ((packed shr 32).toInt().toLong() shl 32))
    }
}

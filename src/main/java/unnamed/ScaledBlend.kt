package unnamed

class ScaledBlend private constructor(
    blendFactor: ((ImageDrawable.Companion, Float) -> Float)?
) : BlendModifier(blendFactor) {
    /**
     * The public constructor always passes a null blendFactor.
     */
    constructor() : this(null)

    // Packs (value, half of the source's lower size half) into one long and returns the x of the converted point
    override fun blendScaled(value: Float, source: TextMetrics, dimensions: TextMetrics): Float {
        // Only the low 32 bits of packedSize are read. A length of 100 puts 50.0f in the low word,
        // with value in the high word.
        val sourceLength = (source.packedSize() and 0xFFFFFFFFL).toInt()
        return Float.fromBits(
            (dimensions.blend(
                source,
                ((sourceLength / 2f).toRawBits().toLong() and 0xFFFFFFFFL) or
                    (value.toRawBits().toLong() shl 32),
            ) shr 32).toInt()
        )
    }

    companion object
}

// Stands in for Compose's ColorSpace (an invented name in a decompiled copy).
package unnamed

abstract class ColorModel(val name: String, val model: Any, val id: Int) {
    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    abstract fun toXyz(v: FloatArray): FloatArray

    abstract fun fromXyz(v: FloatArray): FloatArray

    abstract fun toZ(r: Float, g: Float, b: Float): Float

    abstract fun convert(r: Float, g: Float, b: Float, a: Float, destination: ColorModel): Long

    abstract fun pack(x: Float, y: Float, z: Float): Long

    /** A colour of [destination] packed as 16-bit components and the space's id. */
    fun colorOf(x: Float, y: Float, z: Float, a: Float, destination: ColorModel): Long {
        fun bits(v: Float): Long = (v.toRawBits() ushr 16).toLong() and 0xFFFFL
        return (bits(x) shl 48) or (bits(y) shl 32) or (bits(z) shl 16) or
            (((a.coerceIn(0f, 1f) * 1023f).toLong() and 0x3FFL) shl 6) or (destination.id.toLong() and 0x3FL)
    }
}

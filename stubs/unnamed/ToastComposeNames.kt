// Stands in for Compose UI's Color.toArgb (y91.h) and TextUnit.value (q1b.d) under the obfuscated names CustomToast calls.
package unnamed

object y91 {
    /** The ARGB of a packed colour (its high 32 bits). */
    @JvmStatic
    fun h(color: s91): Int = (color.value ushr 32).toInt()
}

object q1b {
    /** The number of a packed TextUnit (its low 32 bits, as zb4.t packs it). */
    @JvmStatic
    fun d(textUnit: Long): Float = Float.fromBits(textUnit.toInt())
}

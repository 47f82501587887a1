// Stands in for Compose's Color(argb) (an invented name in a decompiled copy).
package unnamed

object ColorUtils {
    /** The D50 white point in XYZ. */
    val ILLUMINANT_D50_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    fun fromArgb(argb: Int): Long = (argb.toLong() and 0xFFFFFFFFL) shl 32
}

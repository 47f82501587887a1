// Stands in for Compose's Color(argb) (an invented name in a decompiled copy).
package unnamed

object ColorUtils {
    fun fromArgb(argb: Int): Long = (argb.toLong() and 0xFFFFFFFFL) shl 32
}

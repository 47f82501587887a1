// Stands in for Kotlin's roundToInt for Java callers of decompiled copies.
package unnamed

import kotlin.math.roundToInt

object Rounding {
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}

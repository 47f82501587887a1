// Stands in for Compose UI units: Dp, sizes, Density, TextUnit.
package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Size

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun unaryMinus() = Dp(-value)
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    /**
     * Unspecified prints as "NaN.dp" here, where Compose prints "Dp.Unspecified".
     */
    override fun toString() = "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Unspecified = Dp(Float.NaN)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
    }
}

inline val Int.dp: Dp get() = Dp(toFloat())
inline val Float.dp: Dp get() = Dp(this)
inline val Double.dp: Dp get() = Dp(toFloat())

data class DpSize(val width: Dp, val height: Dp) {
    companion object {
        val Zero = DpSize(Dp(0f), Dp(0f))
        val Unspecified = DpSize(Dp.Unspecified, Dp.Unspecified)
    }
}

data class DpOffset(val x: Dp, val y: Dp)

data class IntSize(val width: Int, val height: Int) {
    companion object {
        val Zero = IntSize(0, 0)
    }
}

data class IntOffset(val x: Int, val y: Int) {
    companion object {
        val Zero = IntOffset(0, 0)
    }
}

fun IntSize.toSize(): Size = Size(width.toFloat(), height.toFloat())

enum class LayoutDirection { Ltr, Rtl }

open class Density(val density: Float, val fontScale: Float = 1f) {
    fun Dp.toPx(): Float = value * density
    @JvmName("toPxOf")
    fun toPx(dp: Dp): Float = dp.value * density
    fun Dp.roundToPx(): Int = Math.round(value * density)
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun DpSize.toSize(): Size = Size(width.value * density, height.value * density)
    fun Size.toDpSize(): DpSize = DpSize(Dp(width / density), Dp(height / density))
    @JvmName("toDpSizeOf")
    fun toDpSize(size: Size): DpSize = size.toDpSize()
    fun TextUnit.toPx(): Float = value * density * fontScale
}

/**
 * Only a number is held, with no sp or em type as Compose's TextUnit has, so 2.sp and a TextUnit
 * of 2 are equal.
 */
@JvmInline
value class TextUnit(val value: Float) {
    companion object {
        val Unspecified = TextUnit(Float.NaN)
    }
}

inline val Int.sp: TextUnit get() = TextUnit(toFloat())
inline val Float.sp: TextUnit get() = TextUnit(this)
inline val Double.sp: TextUnit get() = TextUnit(toFloat())

/**
 * There are no checks here: a negative bound or a minWidth above maxWidth is accepted, whereas
 * Compose throws for both.
 */
data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Int.MAX_VALUE, val minHeight: Int = 0, val maxHeight: Int = Int.MAX_VALUE)

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width: Int get() = right - left
    val height: Int get() = bottom - top
}

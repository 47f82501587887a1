// Stands in for the window insets an InsetsModifierElement applies (decompiled copy of Compose's WindowInsets).
package unnamed

interface InsetsSpec {
    fun getLeft(scope: MeasureScope, direction: Direction): Int
    fun getTop(scope: MeasureScope): Int
    fun getRight(scope: MeasureScope, direction: Direction): Int
    fun getBottom(scope: MeasureScope): Int
}

/** Compose's fixed pixel insets, WindowInsets(left, top, right, bottom). */
data class FixedInsets(val left: Int, val top: Int, val right: Int, val bottom: Int) : InsetsSpec {
    override fun getLeft(scope: MeasureScope, direction: Direction) = left
    override fun getTop(scope: MeasureScope) = top
    override fun getRight(scope: MeasureScope, direction: Direction) = right
    override fun getBottom(scope: MeasureScope) = bottom
}

object InsetsConstants {
    /** No insets. */
    @JvmField
    val DEFAULT: InsetsSpec = FixedInsets(0, 0, 0, 0)
}

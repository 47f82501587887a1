// Stands in for Compose's MeasureResult (a measured size and the block that places the children) under an invented name.
package unnamed

class Disposable(val width: Int, val height: Int, val placement: PlacementData)

/** The placement block of a layout: places the measured children into [scope]. */
fun interface PlacementData {
    fun place(scope: ImageDrawable.Callback)
}

/** A placement block that places one measured child at ([x], [y]); the headless layout has no z-order, so [zIndex] is kept only. */
class OffsetPlacement(val x: Int, val y: Int, val zIndex: Int, val item: ImageDrawable) : PlacementData {
    override fun place(scope: ImageDrawable.Callback) = ImageDrawable.Callback.place(scope, item, x, y)
}

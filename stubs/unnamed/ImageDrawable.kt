// Stands in for Compose's Placeable (placement scope as Callback, draw scope as DrawScope) under an invented name in decompiled copies.
package unnamed

class ImageDrawable(@JvmField val width: Int, @JvmField val height: Int) {
    /** Where each placed child went. */
    val placements = mutableListOf<Triple<ImageDrawable, Int, Int>>()

    interface Callback {
        fun addItem(item: ImageDrawable, x: Int, y: Int)

        /** Set while a placement is made in the motion frame of reference. */
        var motionFramePlacement: Boolean

        companion object {
            @JvmStatic
            fun place(scope: Callback, item: ImageDrawable, x: Int, y: Int) = scope.addItem(item, x, y)

            /** Left to right only: the headless layout has no right-to-left direction. */
            @JvmStatic
            fun placeRelative(scope: Callback, item: ImageDrawable, x: Int, y: Int) = scope.addItem(item, x, y)
        }
    }

    /** A placement scope that places a child at (x, y). */
    fun interface Scope {
        fun place(item: ImageDrawable, x: Int, y: Int)
    }

    fun interface DrawScope {
        fun drawImage(image: ImageDrawable, x: Int, y: Int, alpha: Float)
    }

    companion object {
        /** Places [item] at (x, y) in the companion's placement. */
        fun place(scope: Companion, item: ImageDrawable, x: Int, y: Int) {
            item.placements += Triple(item, x, y)
        }
    }
}

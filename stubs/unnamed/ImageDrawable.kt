// Stands in for Compose's Placeable (placement scope as Callback, draw scope as DrawScope) under an invented name in decompiled copies.
package unnamed

class ImageDrawable(val width: Int, val height: Int) {
    /** Where each placed child went. */
    val placements = mutableListOf<Triple<ImageDrawable, Int, Int>>()

    fun interface Callback {
        fun addItem(item: ImageDrawable, x: Int, y: Int)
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

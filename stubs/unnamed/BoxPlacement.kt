// Stands in for Compose's Box placement (placeInBox) under an invented name.
package unnamed

object BoxPlacement {
    /** Places [placeable] in a [width] x [height] box, aligned by the child's own alignment if it has one. */
    @JvmStatic
    fun place(scope: ImageDrawable.Scope, placeable: ImageDrawable, child: LayoutChild, direction: Direction, width: Int, height: Int, alignment: AlignmentSpec) {
        val childAlignment = child.parentData as? AlignmentSpec ?: alignment
        val packed = childAlignment.align(placeable.width, placeable.height, width, height, direction)
        scope.place(placeable, (packed shr 32).toInt(), packed.toInt())
    }
}

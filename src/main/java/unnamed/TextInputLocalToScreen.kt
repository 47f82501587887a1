package unnamed

/** Transforms a matrix from local to screen coordinates while the node's layout is attached. */
internal class TextInputLocalToScreen(private val node: TextInputNode) : (MatrixValue) -> Unit {
    /**
     * Leaves the matrix untouched when coordinates are missing or no longer attached.
     */
    override fun invoke(matrix: MatrixValue) {
        (node as TextInputModifierNode).coordinatesState.value?.takeIf { it.isAttached() }?.transformToScreen(matrix.values)
    }
}

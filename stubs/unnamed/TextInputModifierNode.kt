// Stands in for Compose's text-input modifier node with its coordinates (an invented name in a decompiled copy).
package unnamed

interface TextInputModifierNode : TextInputNode {
    val coordinatesState: ValueState<Coordinates?>

    interface Coordinates {
        fun isAttached(): Boolean

        fun transformToScreen(matrix: FloatArray)
    }
}

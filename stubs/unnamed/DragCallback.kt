// Stands in for Compose's drag-and-drop start callback under an invented name.
package unnamed

fun interface DragCallback {
    fun onStartTransfer(node: DragNode): Boolean
}

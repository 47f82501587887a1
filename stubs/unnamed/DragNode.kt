// Stands in for Compose's DragAndDropNode (a node in the drag-and-drop tree) under an invented name.
package unnamed

import androidx.compose.ui.Modifier

open class DragNode : Modifier.Node(), DragTarget, TraversableNode {
    val children = mutableListOf<DragNode>()
    var accepting = false
    var lastEvent: WrappedDragEvent? = null

    open fun onStarted(event: WrappedDragEvent) {
        lastEvent = event
    }

    open fun onMoved(event: WrappedDragEvent) {
        lastEvent = event
    }

    open fun onDrop(event: WrappedDragEvent): Boolean = accepting.also { lastEvent = event }

    open fun onEntered(event: WrappedDragEvent) {
        lastEvent = event
    }

    open fun onExited(event: WrappedDragEvent) {
        lastEvent = event
    }

    open fun onEnded(event: WrappedDragEvent) {
        accepting = false
        lastEvent = event
    }
}

/** Visits the descendants of [root] depth first while [visitor] says to go on. */
fun traverseDescendants(root: DragNode, visitor: (DragNode) -> TraversableNode.TraversalAction) {
    for (child in root.children) {
        when (visitor(child)) {
            TraversableNode.TraversalAction.ContinueTraversal -> traverseDescendants(child, visitor)
            TraversableNode.TraversalAction.SkipSubtreeAndContinueTraversal -> Unit
            TraversableNode.TraversalAction.CancelTraversal -> return
        }
    }
}

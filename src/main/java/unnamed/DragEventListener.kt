/*
 * Receives platform drag events for one view and passes them into a tree of DragNode objects
 * rooted at rootNode. Start and end events reach the root and, if the root lets the walk continue,
 * its descendants through a visitor. Location, drop, enter and exit events go only to rootNode's
 * own handlers. After the start walk, each node in targets gets onStarted, and targets is emptied
 * after the end walk. nodeElement always hands out the same rootNode.
 */
package unnamed

import android.view.DragEvent
import android.view.View
import kotlin.jvm.internal.Ref

internal class DragEventListener(
    callback: DragCallback
) : View.OnDragListener, DragManager {

    val rootNode = DragNode()
    val targets = SmallSet<DragTarget>()
    /**
     * create returns the existing rootNode rather than a new node, update changes nothing, and
     * equals holds only for this same object.
     */
    val nodeElement = object : NodeElement<DragNode>() {
        override fun equals(other: Any?): Boolean = other === this

        override fun create(): DragNode = rootNode

        override fun hashCode(): Int = rootNode.hashCode()

        override fun update(node: DragNode) {}
    }

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEvent = WrappedDragEvent(event)
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                val accepted = Ref.BooleanRef()
                val visitor = StartedVisitor(dragEvent, rootNode, accepted)
                // The root is visited first, and its descendants only if the root's visit returns
                // ContinueTraversal.
                if (visitor.invoke(rootNode) == TraversableNode.TraversalAction.ContinueTraversal) {
                    traverseDescendants(rootNode, visitor)
                }
                // accepted was handed to StartedVisitor, so the value returned for
                // ACTION_DRAG_STARTED is whatever the traversal left in it.
                val result = accepted.element
                for (target in targets) {
                    (target as DragNode).onStarted(dragEvent)
                }
                result
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.onMoved(dragEvent)
                false
            }
            // Only the drop event returns the root's own answer; the other branches return false,
            // except ACTION_DRAG_STARTED.
            DragEvent.ACTION_DROP -> rootNode.onDrop(dragEvent)
            DragEvent.ACTION_DRAG_ENDED -> {
                val visitor = EndedVisitor(dragEvent)
                if (visitor.invoke(rootNode) == TraversableNode.TraversalAction.ContinueTraversal) {
                    traverseDescendants(rootNode, visitor)
                }
                // Emptying the set after the end walk means the next drag's onStarted calls never
                // reach nodes from this drag.
                targets.clear()
                false
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.onEntered(dragEvent)
                false
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.onExited(dragEvent)
                false
            }
            else -> false
        }
    }
}

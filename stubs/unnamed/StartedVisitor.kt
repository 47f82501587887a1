// Stands in for the visitor that tells each drag node a drag started (Compose copy).
package unnamed

import kotlin.jvm.internal.Ref

class StartedVisitor(
    private val event: WrappedDragEvent,
    private val root: DragNode,
    private val accepted: Ref.BooleanRef
) : (DragNode) -> TraversableNode.TraversalAction {
    override fun invoke(node: DragNode): TraversableNode.TraversalAction {
        node.onStarted(event)
        if (node.accepting) accepted.element = true
        return TraversableNode.TraversalAction.ContinueTraversal
    }
}

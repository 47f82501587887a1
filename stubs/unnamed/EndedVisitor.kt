// Stands in for the visitor that tells each drag node the drag ended (Compose copy).
package unnamed

class EndedVisitor(private val event: WrappedDragEvent) : (DragNode) -> TraversableNode.TraversalAction {
    override fun invoke(node: DragNode): TraversableNode.TraversalAction {
        node.onEnded(event)
        return TraversableNode.TraversalAction.ContinueTraversal
    }
}

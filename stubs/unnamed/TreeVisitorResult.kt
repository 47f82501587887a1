// Stands in for Compose's TraversableNode.Companion.TraverseDescendantsAction (an invented name in a decompiled copy).
package unnamed

object TreeVisitorResult {
    enum class TraversalAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
}

// Stands in for Compose's TraversableNode (and its traversal actions) under an invented name.
package unnamed

interface TraversableNode {
    enum class TraversalAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
}

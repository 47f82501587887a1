/*
 * Wraps a node predicate so a focus search never matches its starting node and throws if it
 * reaches the root's focused node.
 */
package unnamed

/**
 * Runs before the custom focus search on each node. It skips the currently focused node,
 * fails if the traversal reaches the root, and otherwise defers to [predicate].
 */
internal class FocusSearchPredicate(
    private val focusedNode: FocusModifierNode,
    private val rootNode: FocusRootNode,
    private val predicate: (FocusModifierNode) -> Boolean
) : (FocusModifierNode) -> Boolean {
    override fun invoke(node: FocusModifierNode): Boolean = when (node) {
        focusedNode -> false // Skip the focused node.
        // Checked after the first branch, so when both refer to one node it is skipped rather than
        // throwing.
        rootNode.focusedNode -> error("Focus search landed at the root.")
        else -> predicate(node)
    }
}

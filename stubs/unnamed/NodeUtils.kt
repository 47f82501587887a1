// Stands in for Compose's node helpers (requireCoordinator, popping a node stack) under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

object NodeUtils {
    /** The coordinator [node] (a ChainNode) is drawn by, for node kind [kind]. */
    @JvmStatic
    fun requireCoordinator(node: Any, kind: Int): Coordinator =
        (node as ChainNode).coordinator ?: throw IllegalStateException("Node of kind $kind has no coordinator")

    /** Takes the last node off [stack], or null when there is none. */
    @JvmStatic
    fun pop(stack: NodeVector?): ChainNode? {
        if (stack == null || stack.size == 0) return null
        val node = stack.content[--stack.size]
        stack.content[stack.size] = null
        return node
    }
}

/*
 * Modifier element that attaches an overscroll effect's node as a delegate of
 * OverscrollModifierNode. create passes the effect's node, or null, to a new node. update drops
 * the previous delegate, then delegates to the new node only if it is not already attached.
 * Equality and hash depend only on the effect, and these decide when Compose reuses a node and
 * calls update.
 */
package unnamed

internal class OverscrollModifierElement(
    val overscrollEffect: OverscrollEffect?,
) : ModifierNodeElement<OverscrollModifierNode>() {
    override fun create(): OverscrollModifierNode {
        // overscrollEffect must be null or a NodeOverscrollEffect, or the cast throws.
        val delegate = (overscrollEffect as NodeOverscrollEffect?)?.node
        return OverscrollModifierNode(
            delegate = delegate
        )
    }

    override fun update(node: OverscrollModifierNode) {
        val nextDelegate = (overscrollEffect as NodeOverscrollEffect?)?.node
        val previousDelegate = node.delegateNode
        // The old delegate is removed first, so the node never holds two overscroll delegates at
        // once.
        if (previousDelegate != null) {
            node.undelegate(previousDelegate)
        }
        node.delegateNode = nextDelegate
        // Only delegate to a node that is not attached elsewhere
        node.delegateNode = if (nextDelegate != null && !nextDelegate.node.isAttached) {
            node.delegate(nextDelegate)
            nextDelegate
        } else {
            null
        }
    }

    override fun hashCode(): Int {
        // A null effect hashes to 0, consistent with equals treating two null effects as equal.
        return overscrollEffect?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverscrollModifierElement) return false
        if (overscrollEffect != other.overscrollEffect) return false
        return true
    }
}

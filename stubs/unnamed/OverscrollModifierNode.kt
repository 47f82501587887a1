// Stands in for the modifier node that delegates to an overscroll effect's node (decompiled copy).
package unnamed

import androidx.compose.ui.Modifier

class OverscrollModifierNode(delegate: NodeOverscrollEffect.OverscrollNode?) : Modifier.Node() {
    var delegateNode: NodeOverscrollEffect.OverscrollNode? = delegate?.also { delegate(it) }

    fun delegate(node: NodeOverscrollEffect.OverscrollNode) {
        node.isAttached = true
    }

    fun undelegate(node: NodeOverscrollEffect.OverscrollNode) {
        node.isAttached = false
    }
}

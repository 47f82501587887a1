// Stands in for an overscroll effect drawn by its own modifier node (decompiled copy).
package unnamed

class NodeOverscrollEffect(val node: OverscrollNode) : OverscrollEffect {
    /** The node that draws the effect; attached while another node delegates to it. */
    class OverscrollNode {
        val node: OverscrollNode
            get() = this
        var isAttached = false
    }
}

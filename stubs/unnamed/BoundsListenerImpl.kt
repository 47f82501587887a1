// Stands in for a listener of a node's bounds (an invented name in a decompiled copy).
package unnamed

interface BoundsListenerImpl {
    fun notifyBoundsChanged(view: android.view.View, nodeId: Int, bounds: android.graphics.Rect)
}

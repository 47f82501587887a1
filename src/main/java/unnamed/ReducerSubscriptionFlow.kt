/*
 * Connects node attachment to an external source of Rect2 positions, and tracks each reported rect
 * in a coroutine on the node's scope.
 */
package unnamed

import kotlinx.coroutines.launch

// Hands the listener to the subscriber on attach and clears it on detach
class ReducerSubscriptionFlow(private var subscriber: (((Rect2) -> Unit)?) -> Unit) :
    MeasurePolicyBase() {

    /**
     * Rects reported after detach are dropped, because the launch only happens while the node is
     * attached.
     */
    private val rectListener = { rect: Rect2 ->
        if (isNodeAttached) nodeScope.launch { trackPositionChange(rect) }
    }

    override fun onNodeAttached() = subscriber(rectListener)

    override fun onNodeDetached() = subscriber(null)

}

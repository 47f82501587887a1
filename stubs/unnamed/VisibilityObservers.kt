// Stands in for Compose's visibility-tracking node helpers (observer node, read observation, viewport holder) under invented names in a decompiled copy.
package unnamed

import kotlinx.coroutines.delay

/** The viewport bounds a visibility node measures against (LayoutBoundsHolder). */
class ObservedState

/** A node told when the state it observed changes (ObserverModifierNode). */
interface ObservingModifier {
    fun onObservedChange()
}

/** A layout-bounds observation that can be stopped (DisposableHandle). */
fun interface LayoutObserver {
    fun dispose()
}

/** observeReads: runs [block] for [node] now. */
object ObservationHelper {
    fun observe(node: ObservingModifier, block: () -> Unit) = block()
}

/** The block that re-checks [node]'s visibility against its last bounds. */
fun changeObserver(node: VisibilityThresholdModifier): () -> Unit = {
    node.currentBounds?.let { node.checkVisibility(node.threshold, it, node.pendingBounds) }
}

/** Waits [delayMillis], then completes [node] if it is still visible. */
suspend fun awaitDelayedVisibility(delayMillis: Long, node: VisibilityThresholdModifier) {
    delay(delayMillis)
    if (node.visible) {
        node.layoutObserver?.dispose()
        node.onComplete()
    }
}

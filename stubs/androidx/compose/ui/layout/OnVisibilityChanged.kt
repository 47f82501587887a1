// Stands in for Compose UI's Modifier.onVisibilityChanged: its node is the first commit's VisibilityTracker, told the headless layout.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeTree
import java.util.IdentityHashMap
import unnamed.BooleanValueFactory
import unnamed.Group
import unnamed.RegionExtra
import unnamed.RegionKey
import unnamed.VisibilityTracker

class VisibilityElement(
    val minDurationMs: Long,
    val minFractionVisible: Float,
    val callback: (Boolean) -> Unit,
) : RecordedModifier("onVisibilityChanged", minFractionVisible, callback)

fun Modifier.onVisibilityChanged(
    minDurationMs: Long = 0,
    minFractionVisible: Float = 1f,
    callback: (Boolean) -> Unit,
): Modifier = this then VisibilityElement(minDurationMs, minFractionVisible, callback)

/**
 * The headless layout as visibility nodes see it: there is no viewport, so every node in the tree is laid out in
 * full view ([WIDTH] x [HEIGHT] at the origin), and a node that leaves the tree stops (it reports hidden).
 */
internal class HeadlessLayout {
    private val trackers = IdentityHashMap<LayoutNode, MutableList<VisibilityTracker>>()

    /** Lays out the tree under [root]: each visibility node of a node in it is told its bounds. */
    fun place(root: Group) {
        val seen = IdentityHashMap<LayoutNode, Unit>()
        fun walk(entry: NodeTree.Entry) {
            val node = entry.node
            seen[node] = Unit
            val elements = node.modifier.elements().filterIsInstance<VisibilityElement>()
            val nodes = trackers.getOrPut(node) { ArrayList() }
            while (nodes.size > elements.size) nodes.removeAt(nodes.size - 1).onStop()
            elements.forEachIndexed { i, e ->
                val tracker = nodes.getOrNull(i) ?: VisibilityTracker(e.minDurationMs, e.minFractionVisible, null, e.callback)
                    .also { nodes.add(it); it.startObserving() }
                tracker.delayMs = e.minDurationMs
                tracker.threshold = e.minFractionVisible
                tracker.onVisibilityChanged = e.callback
                BooleanValueFactory.dispatch(tracker, FULL_VIEW)
            }
            if (nodes.isEmpty()) trackers.remove(node)
            entry.children.forEach { walk(it) }
        }
        NodeTree.entries(root).forEach { walk(it) }
        trackers.keys.filter { it !in seen }.forEach { gone -> trackers.remove(gone)!!.forEach { it.onStop() } }
    }

    /** The composition ended: every visibility node stops. */
    fun clear() {
        trackers.values.forEach { nodes -> nodes.forEach { it.onStop() } }
        trackers.clear()
    }

    private companion object {
        const val WIDTH = 1080L
        const val HEIGHT = 1920L
        val FULL_VIEW = RegionKey(0L, WIDTH shl 32 or HEIGHT, 0L, 0L, WIDTH shl 32 or HEIGHT, null, object : RegionExtra {})
    }
}

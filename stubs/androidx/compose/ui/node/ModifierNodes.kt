// Stands in for Compose UI's modifier-node kinds (position-aware, draw, semantics, observer) and a node's view, density and read observation; headless no node is attached to a view.
package androidx.compose.ui.node

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density

interface GlobalPositionAwareModifierNode {
    fun onGloballyPositioned(coordinates: LayoutCoordinates)
}

interface DrawModifierNode {
    fun ContentDrawScope.draw()
}

interface SemanticsModifierNode {
    fun SemanticsPropertyReceiver.applySemantics()
}

interface ObserverModifierNode {
    fun onObservedReadsChanged()
}

/** Runs [block] now; headless no snapshot reads are tracked for nodes. */
fun ObserverModifierNode.observeReads(block: () -> Unit) = block()

/** The view the node is attached to: headless a node has none. */
fun Modifier.Node.requireView(): View = throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

/** The density of the node's layout: headless a node has none. */
fun Modifier.Node.requireDensity(): Density = throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

// Stands in for Compose UI layout: ContentScale, Layout (children composed, nothing measured), LayoutCoordinates.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.unit.IntSize

class ContentScale private constructor(val name: String) {
    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
        val FillBounds = ContentScale("FillBounds")
        val FillWidth = ContentScale("FillWidth")
        val FillHeight = ContentScale("FillHeight")
        val Inside = ContentScale("Inside")
        val None = ContentScale("None")
    }
}

interface LayoutCoordinates {
    val size: IntSize
    val isAttached: Boolean
}

/**
 * Always Offset.Zero, where Compose gives the node's position in the root.
 */
fun LayoutCoordinates.positionInRoot(): Offset = Offset.Zero

/**
 * The callback is dropped and never called.
 */
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    this then RecordedModifier("onGloballyPositioned")

@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: Any?) =
    emitNode("Layout", modifier, content)

package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Constants for styling
val DropdownItemHeight = 48.dp
val DropdownIconSpacing = 12.dp
val DropdownVerticalPadding = 8.dp

/**
 * A menu surface that scales and fades in and out with [expandedState].
 *
 * @param modifier Modifier applied to the menu content column.
 * @param expandedState Drives the enter and exit animation.
 * @param transformOriginState Origin used for the scale animation.
 * @param scrollState Scroll state of the menu content.
 * @param shape Shape of the menu surface.
 * @param containerColor Background color of the menu surface.
 * @param tonalElevation Tonal elevation for the menu surface.
 * @param shadowElevation Shadow depth for the menu surface.
 * @param border Optional border around the menu surface.
 * @param content Column content of the menu.
 */
@Composable
fun DropDownMenu(
    modifier: Modifier,
    expandedState: MutableTransitionState<Boolean>,
    transformOriginState: MutableState<TransformOrigin>,
    scrollState: ScrollState,
    shape: Shape,
    containerColor: Color,
    tonalElevation: Dp,
    shadowElevation: Dp,
    border: BorderStroke?,
    content: @Composable ColumnScope.() -> Unit
) {
    // Scale and alpha are driven by one transition, so both start animating as soon as
    // expandedState.targetState changes.
    val transition = updateTransition(expandedState, "DropDownMenu")
    val spatialSpec = hd4.K(hp6.FastSpatial)
    // Scale and fade use separate specs, so their timing can differ while running together.
    val effectsSpec = hd4.K(hp6.FastEffects)

    // Animate Expansion
    val scale = transition.animateFloat(
        transitionSpec = { spatialSpec },
        label = "FloatAnimation"
    ) { expanded -> if (expanded) 1f else 0.8f }

    val alpha = transition.animateFloat(
        transitionSpec = { effectsSpec },
        label = "FloatAnimation"
    ) { expanded -> if (expanded) 1f else 0f }

    val isInspecting = u15.a.current
    // The block reads the animated values at layer time; remember keys rebuild it only when
    // inspection mode or the state objects change.
    val layerBlock: GraphicsLayerScope.() -> Unit = remember(isInspecting, scale, expandedState, alpha) {
        {
            // While inspecting, show the target state instead of the running animation.
            scaleX = if (isInspecting) {
                // These targets must match the animateFloat targets above (1f/0.8f and 1f/0f), so
                // the inspected frame equals the settled animation.
                if (expandedState.targetState) 1f else 0.8f
            } else {
                scale.value
            }
            // Scale stays uniform: Y always copies whichever X value was chosen.
            scaleY = scaleX
            this.alpha = if (isInspecting) {
                if (expandedState.targetState) 1f else 0f
            } else {
                alpha.value
            }
            // Read inside the block, so an origin change updates the layer without rebuilding it.
            transformOrigin = transformOriginState.value
        }
    }

    // The layer goes on the Surface, so background, border and content scale and fade as one; the
    // caller's modifier goes to the inner Column.
    Surface(
        modifier = Modifier.graphicsLayer(layerBlock),
        shape = shape,
        color = containerColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
        border = border
    ) {
        Column(
            modifier = modifier.verticalScroll(scrollState),
            content = content
        )
    }
}

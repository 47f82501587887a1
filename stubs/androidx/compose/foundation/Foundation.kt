// Stands in for Compose foundation: background, border, clickable, Image, scrolling (recorded; clicks kept on the node).
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ClickModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.unit.Dp

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this then RecordedModifier("background", color, shape)
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier =
    this then RecordedModifier("background", brush, shape)

class BorderStroke(val width: Dp, val brush: Brush) {
    constructor(width: Dp, color: Color) : this(width, androidx.compose.ui.graphics.SolidColor(color))
}

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = this then RecordedModifier("border", border, shape)
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this then RecordedModifier("border", width, color, shape)

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = this then ClickModifier(onClick, enabled)

fun Modifier.clickable(
    interactionSource: Any?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = this then ClickModifier(onClick, enabled)

/**
 * onDoubleClick is dropped, so a double click is never handled, unlike Compose's
 * combinedClickable.
 */
fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = this then ClickModifier(onClick, enabled, onLongClick)

/**
 * Only contentDescription reaches the node; painter, scale, alpha and color filter are dropped.
 */
@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) = emitNode("Image", modifier) { this.contentDescription = contentDescription }

@Composable
fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) = emitNode("Image", modifier) { this.contentDescription = contentDescription }

class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    val maxValue: Int get() = Int.MAX_VALUE
    val isScrollInProgress: Boolean get() = false

    /**
     * The value is set as given, with no clamping to 0 through maxValue, and 0 is returned, where
     * Compose clamps and returns the distance scrolled.
     */
    suspend fun scrollTo(value: Int): Float {
        this.value = value
        return 0f
    }

    suspend fun animateScrollTo(value: Int) {
        this.value = value
    }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    this then RecordedModifier("verticalScroll")

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    this then RecordedModifier("horizontalScroll")

enum class MutatePriority { Default, UserInput, PreventUserInput }

interface Indication

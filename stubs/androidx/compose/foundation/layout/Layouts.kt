// Stands in for Compose foundation layout: Box/Row/Column/Spacer nodes, scopes, arrangements, size and padding modifiers, insets.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.node.emitNode
import unnamed.chain
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    private class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = name
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")

    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy($space)")
    /**
     * The alignment is ignored; only the spacing shows in the name.
     */
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy($space)")
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy($space)")
}

// Scope modifiers return the decompiled composables' modifier type too, as they call them from Java.
interface BoxScope {
    fun Modifier.align(alignment: Alignment): unnamed.ComposeModifier = (this then RecordedModifier("align", alignment)).chain()
    fun Modifier.matchParentSize(): unnamed.ComposeModifier = (this then RecordedModifier("matchParentSize")).chain()
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): unnamed.ComposeModifier =
        (this then RecordedModifier("weight", weight, fill)).chain()
    fun Modifier.align(alignment: Alignment.Vertical): unnamed.ComposeModifier = (this then RecordedModifier("align", alignment)).chain()
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): unnamed.ComposeModifier =
        (this then RecordedModifier("weight", weight, fill)).chain()
    fun Modifier.align(alignment: Alignment.Horizontal): unnamed.ComposeModifier = (this then RecordedModifier("align", alignment)).chain()
}

object BoxScopeInstance : BoxScope
object RowScopeInstance : RowScope
object ColumnScopeInstance : unnamed.ColumnScope

interface BoxWithConstraintsScope : BoxScope {
    val maxWidth: Dp
    val maxHeight: Dp
    val minWidth: Dp
    val minHeight: Dp
}

/**
 * contentAlignment and propagateMinConstraints are ignored, as nothing is measured.
 */
@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = emitNode("Box", modifier, { BoxScopeInstance.content() })

@Composable
fun Box(modifier: Modifier) = emitNode("Box", modifier)

@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) = emitNode("Box", modifier, {
    // The screen size of a phone in portrait, as nothing is measured.
    val scope = object : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
        override val maxWidth = Dp(411f)
        override val maxHeight = Dp(891f)
        // Minimums are zero whatever the modifier asks, where Compose takes them from the incoming
        // constraints.
        override val minWidth = Dp(0f)
        override val minHeight = Dp(0f)
    }
    scope.content()
})

/**
 * Arrangement and alignment are not recorded on the node, as nothing is measured.
 */
@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = emitNode("Row", modifier, { RowScopeInstance.content() })

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = emitNode("Column", modifier, { ColumnScopeInstance.content() })

@Composable
fun Spacer(modifier: Modifier) = emitNode("Spacer", modifier)

// ---- size and padding

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this then RecordedModifier("fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this then RecordedModifier("fillMaxHeight", fraction)
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this then RecordedModifier("fillMaxSize", fraction)
fun Modifier.size(size: Dp): Modifier = this then RecordedModifier("size", size)
fun Modifier.size(width: Dp, height: Dp): Modifier = this then RecordedModifier("size", width, height)
fun Modifier.width(width: Dp): Modifier = this then RecordedModifier("width", width)
fun Modifier.height(height: Dp): Modifier = this then RecordedModifier("height", height)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this then RecordedModifier("heightIn", min, max)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this then RecordedModifier("widthIn", min, max)
fun Modifier.wrapContentSize(): Modifier = this then RecordedModifier("wrapContentSize")
fun Modifier.wrapContentHeight(): Modifier = this then RecordedModifier("wrapContentHeight")
fun Modifier.wrapContentWidth(): Modifier = this then RecordedModifier("wrapContentWidth")
fun Modifier.aspectRatio(ratio: Float): Modifier = this then RecordedModifier("aspectRatio", ratio)
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this then RecordedModifier("offset", x, y)

fun Modifier.padding(all: Dp): Modifier = this then RecordedModifier("padding", all)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    this then RecordedModifier("padding", horizontal, vertical)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    this then RecordedModifier("padding", start, top, end, bottom)
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this then RecordedModifier("padding", paddingValues)

interface PaddingValues {
    fun calculateTopPadding(): Dp
    fun calculateBottomPadding(): Dp
    fun calculateLeftPadding(): Dp
    fun calculateRightPadding(): Dp
}

private data class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues {
    override fun calculateTopPadding() = top
    override fun calculateBottomPadding() = bottom
    /**
     * Left is always start here and needs no layout direction; Compose's calculateLeftPadding
     * takes a LayoutDirection and gives the end padding under right-to-left.
     */
    override fun calculateLeftPadding() = start
    override fun calculateRightPadding() = end
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)
fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(start, top, end, bottom)

// ---- insets: a headless screen has no system bars

class WindowInsets internal constructor(val name: String) {
    companion object
}

val WindowInsets.Companion.statusBars: WindowInsets get() = WindowInsets("statusBars")
val WindowInsets.Companion.navigationBars: WindowInsets get() = WindowInsets("navigationBars")
val WindowInsets.Companion.systemBars: WindowInsets get() = WindowInsets("systemBars")

@Composable
fun WindowInsets.asPaddingValues(): PaddingValues = PaddingValues(Dp(0f))

fun Modifier.systemBarsPadding(): Modifier = this then RecordedModifier("systemBarsPadding")
fun Modifier.statusBarsPadding(): Modifier = this then RecordedModifier("statusBarsPadding")
fun Modifier.navigationBarsPadding(): Modifier = this then RecordedModifier("navigationBarsPadding")

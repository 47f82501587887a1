// Stands in for Compose runtime/foundation/material3 under the invented names only the explore screen's decompiled composables call.
package unnamed

import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.disposableEffectIn
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.launchedEffectIn
import androidx.compose.runtime.rememberKeyedPublic
import androidx.compose.runtime.composerNow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.LayoutPolicy
import androidx.compose.ui.node.emitNode
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier as UiModifier

class LayoutAlignment private constructor() {
    companion object
}

/** Column measure policies (implemented by LayoutPolicy). */
interface ColumnPolicy : androidx.compose.ui.node.MeasurePolicy

interface FlingBehavior

/** The receivers of a pager page, a lazy-row item and a lazy-list item. */
interface ComposeItemScope
interface RowItemScope
interface ListItemScope

/** The trace marker the compiled lambdas read (tracing is off). */
class ComposeTraceMarker

object ComposeRuntimeFlags {
    @JvmField val traceMarker = ComposeTraceMarker()
}

class EnterAnimation(val name: String)
class ExitAnimation(val name: String)

object EnterExitTransitions {
    @JvmStatic fun fadeIn(spec: Any?, defaults: Int) = androidx.compose.animation.EnterTransition("fadeIn")
    @JvmStatic fun fadeOut(spec: Any?, defaults: Int) = androidx.compose.animation.ExitTransition("fadeOut")
}

object Easings {
    @JvmField val defaultEasing: Any = "FastOutSlowIn"
}

object EffectsKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        launchedEffectIn(composer as ComposerImpl, arrayOf(key), block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
        disposableEffectIn(composer as ComposerImpl, arrayOf(key), effect as DisposableEffectScope.() -> DisposableEffectResult)
}

object SnapshotStateKt {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): MutableState<*> = StateCollectors.collectAsState(flow, composer)
}

/** The feed's pager state: its current page as state, as the decompiled pages read it. */
open class ExploreBackStackManager(initialPage: Int, pageCount: () -> Int) : ExploreCallbacks(initialPage, 0f, pageCount) {
    @JvmField
    val scrollPosition = ScrollPosition(IntArray(0), IntArray(0)).also { it.pageState = page }

    fun currentPageKey(): Int = currentPage
}

object PagerStateKt {
    @JvmStatic
    fun rememberPagerState(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): ExploreBackStackManager =
        rememberKeyedPublic({ ExploreBackStackManager(initialPage) { pageCount.invoke() as Int } }, emptyArray())
            .also { it.pageCountProvider = { pageCount.invoke() as Int } }
}

object PagerDefaults {
    /**
     * Ignores state and snapAnimationSpec and returns a behavior with no members, where Compose's
     * PagerDefaults.flingBehavior gives a snapping fling.
     */
    @JvmStatic
    fun flingBehavior(state: Any?, snapAnimationSpec: Any?, composer: Composer, changed: Int, defaults: Int): FlingBehavior =
        object : FlingBehavior {}
}

private object PageScope : PagerScope, ComposeItemScope

object ScreenComponents {
    /**
     * A vertical pager: the current page is composed. Headless there is no drag, so the pager shows
     * its swipe as a node ("Swipe up", "Swipe down") that scrolls one page when tapped.
     */
    @JvmStatic
    fun pager(
        state: androidx.compose.foundation.pager.PagerState, modifier: UiModifier?, contentPadding: Any?, pageSize: Any?,
        beyondViewportPageCount: Int, pageSpacing: Any?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
        reverseLayout: Any?, key: Any?, pageNestedScrollConnection: Any?, pageContent: Any, composer: Composer, changed: Int,
    ) = emitNode("VerticalPager", modifier ?: UiModifier, {
        // Every argument but state, modifier and pageContent is ignored, so
        // beyondViewportPageCount composes no neighbouring pages and a false userScrollEnabled
        // still emits the swipe nodes, unlike Compose's VerticalPager.
        val c = composer as ComposerImpl
        val page = state.currentPage
        if (page in 0 until state.pageCount) {
            c.startMovableGroup(PAGE_KEY, page)
            @Suppress("UNCHECKED_CAST")
            if (pageContent is ComposableLambda) pageContent.invoke(PageScope, page, c, 0)
            else (pageContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(PageScope, page, c, 0)
            c.endMovableGroup()
        }
        val scope = rememberKeyedPublic({ createCompositionCoroutineScope() }, emptyArray())
        if (page + 1 < state.pageCount) swipe("Swipe up") { scope.launch { state.scrollToPage(page + 1) } }
        if (page > 0) swipe("Swipe down") { scope.launch { state.scrollToPage(page - 1) } }
    })

    private fun swipe(label: String, onSwipe: () -> Unit) = emitNode("Swipe") {
        contentDescription = label
        onClick = onSwipe
    }

    /** Reports the host's screen as shown while the host is in the composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun screenManagerHost(manager: ScreenManager, visible: Boolean, onVisibilityChange: Function1<*, *>, composer: Composer, changed: Int) {
        val report = onVisibilityChange as (Boolean) -> Unit
        disposableEffectIn(composer as ComposerImpl, arrayOf(manager)) {
            report(true)
            object : DisposableEffectResult {
                override fun dispose() = report(false)
            }
        }
    }

    private const val PAGE_KEY = 2041
}

private fun createCompositionCoroutineScope(): CoroutineScope =
    androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composerNow())

object ModifierCallbacks {
    @JvmStatic
    fun withCallback(modifier: UiModifier, minFraction: Float, callback: Function1<*, *>, defaults: Int): ComposeModifier =
        VisibilityModifiers.onVisibilityChanged(modifier, minFraction, callback, defaults)
}

object VisibilityModifiers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onVisibilityChanged(modifier: UiModifier, minFraction: Float, callback: Function1<*, *>, defaults: Int): ComposeModifier =
        modifier.onVisibilityChanged(minFractionVisible = minFraction, callback = callback as (Boolean) -> Unit).chain()
}

object ClickModifiers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(defaults: Int, modifier: UiModifier, onClick: Function0<*>, enabled: Boolean): ComposeModifier =
        ClickableModifiers.clickable(defaults, modifier, { onClick.invoke() }, enabled)
}

object BoxKt {
    /**
     * Ignores alignment and propagateMinConstraints, which Compose's Box uses to place and measure
     * its children.
     */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): MeasurePolicy = LayoutPolicy("Box")
}

object BoxScopeInstance : BoxScope

/** The screen's lifecycle owner, as the decompiled screen consumes it. */
interface ServiceProvider : DensityProvider

class LifecycleService(owner: LifecycleOwner) : ServiceProvider, LifecycleOwner by owner

object ColumnPolicies {
    /**
     * Ignores arrangement and alignment, unlike Compose's Column measure policy.
     */
    @JvmStatic
    fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): ColumnPolicy = LayoutPolicy("Column")
}

object ColumnScopeHolder : ColumnScope {
    @JvmField val instance: ColumnScopeHolder = this
}

object ColorValues {
    @JvmField val instance: ColorValues = this
    @JvmField val white: Long = Color.White.value.toLong()
}

class ThemeStyles(@JvmField val title: Any?)

object ThemeValues {
    @JvmField val instance: ThemeValues = this

    /**
     * The title style is null, whereas MaterialTheme.typography gives non-null text styles.
     */
    @JvmStatic
    fun typography(composer: Composer): ThemeStyles = ThemeStyles(null)
}

/**
 * Only text and modifier reach Text, so color, fontSize, maxLines, style and the rest are dropped,
 * unlike a call to Compose's Text.
 */
object TextComposables {
    @JvmStatic
    fun text(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, textDecoration: Any?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Text(text, modifier ?: UiModifier)
}

class FixedGridCells(val count: Int) : GridCells

/**
 * Only columns, modifier and content reach LazyVerticalGrid; state, contentPadding, the
 * arrangements and userScrollEnabled are dropped, unlike Compose's LazyVerticalGrid.
 */
object GridComposables {
    /** LazyVerticalGrid: every item is composed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun verticalGrid(
        columns: GridCells, modifier: UiModifier?, state: Any?, contentPadding: Any?, verticalArrangement: Any?,
        horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = LazyVerticalGrid(columns, modifier ?: UiModifier, content = content as LazyGridScope.() -> Unit)
}

object LoadingIndicator {
    /**
     * Only modifier reaches CircularProgressIndicator; color, strokeWidth, trackColor, strokeCap
     * and gapSize are ignored, unlike Compose's indicator.
     */
    @JvmStatic
    fun show(modifier: UiModifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        CircularProgressIndicator(modifier ?: UiModifier)
}

object ColorPalette {
    @JvmField val instance: ColorPalette = this
    @JvmField val black: Long = Color.Black.value.toLong()
    /** The theme's surface colour and its tint (the primary colour). */
    @JvmField val surface: Long = androidx.compose.material3.ColorScheme().surface.value
    @JvmField val surfaceTint: Long = androidx.compose.material3.ColorScheme().primary.value
}

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.NamedPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.RecordedModifier
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.FlowCollector
import story.tv.drama.reels.feature.hometab.domain.model.HomeItemType
import story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel.VideoPlayerSettingsSideEffect

// What the home tab's composables in HomeTabCompose.kt build on: shapes, remote images, placeholders, grids and
// impression tracking; and the video settings screen's side effects.

object AppShapes {
    /** Cards and banners: rounded by 8. */
    val cardShape: Shape = object : Shape {
        override fun toString() = "RoundedCorner(8)"
    }
}

/** An image loaded from [imageUrl]; headless the node names the url. */
@Composable
fun RemoteImage(modifier: Modifier, imageUrl: String, contentScale: ContentScale, contentDescription: String?) {
    Image(NamedPainter(imageUrl), contentDescription, modifier, contentScale = contentScale)
}

/** A loading placeholder in [shape]. */
fun Modifier.shimmer(shape: Shape): Modifier = this.background(Color.LightGray, shape) then RecordedModifier("shimmer")

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** What a grid draws in each cell. */
class GridConfig(val itemContent: @Composable (Int) -> Unit)

/** Whether the home list is scrolling: items passed over while it scrolls are not counted as seen. */
class HomeListState(val scrolling: AtomicBoolean = AtomicBoolean(false))

/** Since when a section has been visible ([visibleSinceMs]), or null while it is hidden. */
data class VisibilityInfo(val visibleSinceMs: Long)

/** Counts section impressions: a section shown once until it is hidden again, pager pages each time. */
class ImpressionTracker(private val analyticsManager: AnalyticsManager) {
    private val shown = HashSet<String>()

    fun onVisibilityChanged(type: HomeItemType, visible: Boolean): VisibilityInfo? =
        if (visible) VisibilityInfo(System.currentTimeMillis()) else null

    fun onItemShown(type: HomeItemType) {
        if (shown.add(type.section.id)) track("section_viewed", type, emptyMap())
    }

    fun onItemHidden(type: HomeItemType) {
        shown.remove(type.section.id)
    }

    fun onPageShown(type: HomeItemType, page: Int) = track("section_page_viewed", type, mapOf("page" to page))

    private fun track(event: String, type: HomeItemType, extra: Map<String, Any?>) =
        analyticsManager.trackEvent(event, mapOf("section_id" to type.section.id) + extra, listOf(AnalyticsProvider.ALL))
}

/** Reports whether at least [threshold] of the element is on screen. */
fun Modifier.trackVisibility(threshold: Float, onChange: (Boolean) -> Unit): Modifier =
    onVisibilityChanged(minFractionVisible = threshold, callback = onChange)

/** [itemCount] cells in rows of [columns]; a cell's tap gives its index. */
@Composable
fun GridRows(
    onItemClick: (Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") density: Density,
    @Suppress("UNUSED_PARAMETER") verticalSpacing: Float,
    rowCount: Int,
    @Suppress("UNUSED_PARAMETER") tracker: ImpressionTracker,
    @Suppress("UNUSED_PARAMETER") key: String,
    @Suppress("UNUSED_PARAMETER") horizontalSpacing: Float,
    columns: Int,
    itemCount: Int,
    config: GridConfig,
) {
    Column {
        for (row in 0 until rowCount) {
            Row {
                for (index in row * columns until minOf(itemCount, (row + 1) * columns)) {
                    Box(Modifier.clickable { onItemClick(index) }) { config.itemContent(index) }
                }
            }
        }
    }
}

/** The video settings screen's side effects: back pops the screen. */
class SideEffectFlowCollector(private val navigator: NavigatorHolder) : FlowCollector<VideoPlayerSettingsSideEffect> {
    override suspend fun emit(value: VideoPlayerSettingsSideEffect) {
        when (value) {
            VideoPlayerSettingsSideEffect.NavigateBack -> navigator.popBackStack()
        }
    }
}

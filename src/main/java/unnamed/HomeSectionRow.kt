package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import story.tv.drama.reels.feature.hometab.domain.model.HomeItemType
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.presentation.DramaImpressions
import org.koin.compose.koinInject

/** A design size in dp, written `16.scaledDp`. */
val Int.scaledDp: Dp get() = scaledDp(this)

/** A click in a home section: its header (no [show]) or one of its shows. */
data class FeaturedItemInfo(val section: HomeSection, val title: String?, val show: ComposeModifier2? = null)

/** The gap between a section row's cards. */
typealias HomeItemSpacing = Arrangement.Horizontal

/** Where a section row's cards sit vertically. */
typealias HomeRowAlignment = Alignment.Vertical

/** The padding around a section row's cards; 16 at the end when none is given. */
typealias HomeGridState = PaddingValues

// The generic section's names for the same three row settings.
typealias RowItemConfig = HomeItemSpacing
typealias RowItemListener = HomeRowAlignment
typealias RowItemState = HomeGridState

/** A section's title, and its action (such as "See all") when the layout gives one. */
@Composable
fun SectionHeader(title: String, actionText: String?, onActionClick: () -> Unit) {
    Row {
        Text(title)
        if (!actionText.isNullOrEmpty()) {
            TextButton(onClick = onActionClick) { Text(actionText) }
        }
    }
}

@Composable
fun SectionActionButton(title: String, actionText: String?, onActionClick: () -> Unit) =
    SectionHeader(title, actionText, onActionClick)

/**
 * Holds a section's row. While the home tab tracks what is on screen ([HomeTabDependencies.isEnabled]),
 * the row's visible card indices are recorded under the section's id.
 */
@Composable
fun HomeItemContainer(
    viewedBorderEnabled: Boolean,
    state: LazyListState,
    type: HomeItemType,
    dependencies: HomeTabDependencies?,
    content: @Composable () -> Unit,
) {
    if (dependencies != null && dependencies.isEnabled) {
        dependencies.indicesByKey[type.section.id] = state.layoutInfo.visibleItemsInfo.map { it.index }.toSet()
    }
    content()
}

/** [HomeItemContainer] as the generic sections call it, handing their row a modifier. */
@Composable
fun showHomeItemCard(
    isLoading: Boolean,
    rowState: LazyListState,
    type: HomeItemType,
    dependencies: HomeTabDependencies?,
    content: @Composable (Modifier) -> Unit,
) = HomeItemContainer(isLoading, rowState, type, dependencies) { content(Modifier) }

/** The GenericV2 section's row: a tap on a show goes to [onImageClick] with that show. */
@Composable
fun homeSectionLazyRow(
    state: LazyListState,
    content: FeaturedContent,
    section: HomeSection.GenericV2,
    onImageClick: (FeaturedItemInfo) -> Unit,
    title: String?,
    onVideoClick: (FeaturedItemInfo, Int) -> Unit,
    viewedIds: MutableSet<String>,
    itemSpacing: HomeItemSpacing?,
    verticalAlignment: HomeRowAlignment?,
    padding: HomeGridState?,
    isRowExpanded: MutableState<Boolean>,
) = ShowsRow(state, section, content.items, itemSpacing, verticalAlignment, padding) { show, _ ->
    viewedIds += show.id
    onImageClick(FeaturedItemInfo(section, title, show))
}

/** The Generic section's row: a tap on a show goes to [onShowClick] with the show and its index. */
@Composable
fun HomeSectionRowItems(
    state: LazyListState,
    content: FeaturedContent,
    section: HomeSection.Generic,
    onSectionAction: (Pair<HomeSection.Generic, String?>) -> Unit,
    title: String?,
    enableTextClassificationFuture: Boolean,
    onShowClick: (Any?, Any?) -> Unit,
    clicked: MutableSet<Any?>,
    itemSpacing: RowItemConfig?,
    verticalAlignment: RowItemListener?,
    padding: RowItemState?,
    showSortDialog: MutableState<Boolean>,
    isScrolled: State<Boolean>,
) = ShowsRow(state, section, content.items, itemSpacing, verticalAlignment, padding) { show, index ->
    clicked += show.id
    onShowClick(show, index)
}

@Composable
private fun ShowsRow(
    state: LazyListState,
    section: HomeSection,
    shows: List<ComposeModifier2>,
    itemSpacing: Arrangement.Horizontal?,
    verticalAlignment: Alignment.Vertical?,
    padding: PaddingValues?,
    onClick: (ComposeModifier2, Int) -> Unit,
) {
    val impressions = koinInject<DramaImpressions>()
    LazyRow(
        state = state,
        contentPadding = padding ?: PaddingValues(end = 16.scaledDp),
        horizontalArrangement = itemSpacing ?: Arrangement.spacedBy(8.scaledDp),
        verticalAlignment = verticalAlignment ?: Alignment.Top,
    ) {
        itemsIndexed(shows, key = { _, show -> show.id }) { index, show ->
            // A show counts as seen once 0.7 of its card is in view, as the home tab's tracked items count it.
            val seen = Modifier.trackVisibility(0.7f) { visible -> if (visible) impressions.onShown(section, show, index) }
            Text(show.name, seen.clickable { onClick(show, index) })
        }
    }
}

/** Three empty cards while a section's shows load. */
fun LazyListScope.loadingPlaceholders() {
    items(3) { Box(Modifier.size(100.scaledDp)) }
}

fun LazyListScope.sectionLoadingPlaceholders() = loadingPlaceholders()

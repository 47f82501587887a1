/*
 * Draws each home layout section from its SectionState and reports every tap as a SectionAction:
 * SeeAll for a header or action, Open for a show. It goes out through onSectionActionExecuted, or
 * wrapped in HomeTabEvent.OnSectionActionExecuted inside HomeTabContent. A section's sectionKey
 * (config.sectionId, else its id) names it both in those actions and when HomeTabContent looks up
 * its state in state.sectionStates. HomeTabContent lays out the whole list: the layout's sections,
 * then the banner section with its pages, then the mixed section in chunks of columns. When a
 * category is chosen, it draws that category's paged shows instead.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.paging.compose.LazyPagingItems
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

// The home sections that HomeSectionRenderer draws, each over the first commit's section
// composables (HomeSectionContent, GenericSection) or the section row below.

private val HomeSection.sectionKey: String get() = config.sectionId ?: id
/**
 * A section with no config.text gets "" here, so its header and its SeeAll and Open actions all
 * carry an empty title.
 */
private val HomeSection.title: String get() = config.text ?: ""

/** The shows a section has loaded, or null while it loads. */
private fun SectionState?.loaded(): FeaturedContent? =
    this?.takeIf { it.content.isNotEmpty() || it.hasError }?.let { FeaturedContent(it.sectionId, it.sections, isError = it.hasError) }

/**
 * A tap reports Open with the fixed key and title "banner", together with the banner itself.
 */
@Composable
fun bannerCard(
    content: BannerContent?,
    isWindowFocused: Boolean,
    onEvent: (HomeTabEvent) -> Unit,
    modifier: Modifier?,
    onSectionActionExecuted: (SectionAction, BannerContent?) -> Unit,
) {
    // With no content nothing is drawn, not even the Banner description, so there is nothing to
    // tap.
    if (content == null) return
    Box(
        (modifier ?: Modifier).clickable { onSectionActionExecuted(SectionAction.Open("banner", "banner"), content) }
            .semantics { contentDescription = "Banner" }
    )
}

/**
 * The trailing lambda is SectionRow's onRetry, so the Retry button, shown only after an error,
 * sends OnSectionShown for this section.
 */
@Composable
fun TopShowsSection(
    section: HomeSection.TopShows, sectionState: SectionState, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit,
    isActiveCategory: Boolean, onSectionActionExecuted: (SectionAction, SectionItem?) -> Unit,
    homeTabDependencies: HomeTabDependencies, isActiveScreen: Boolean, customPlayer: ImageLoadingState,
    heartbeatManager: FlowCoordinator, sectionStyle: SectionStyle,
) = SectionRow(section, sectionState, sectionStyle, onSectionActionExecuted) { onEvent(HomeTabEvent.OnSectionShown(section)) }

@Composable
fun ContinueWatchingSection(
    section: HomeSection.ContinueWatching, sectionState: SectionState, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit,
    isActiveCategory: Boolean, onSectionActionExecuted: (SectionAction, SectionItem?) -> Unit,
    homeTabDependencies: HomeTabDependencies, isActiveScreen: Boolean, customPlayer: ImageLoadingState,
    heartbeatManager: FlowCoordinator, sectionStyle: SectionStyle,
) = SectionRow(section, sectionState, sectionStyle, onSectionActionExecuted) { onEvent(HomeTabEvent.OnSectionShown(section)) }

/**
 * Passing onRetry as null means this section never shows Retry. Its header's SeeAll goes to
 * onItemClick(null), while Open actions go on unchanged.
 */
@Composable
fun VerticalGridTopShowsSection(
    section: HomeSection, sectionState: SectionState, isWindowFocused: Boolean, isActiveCategory: Boolean,
    onItemClick: (GridItem?) -> Unit, onLongClick: () -> Unit, modifier: Modifier?, homeTabDependencies: HomeTabDependencies,
    customPlayer: ImageLoadingState, heartbeatManager: FlowCoordinator,
    onSectionActionExecuted: (SectionAction, SectionItem?) -> Unit, isTopShows: Boolean, sectionStyle: SectionStyle,
) = SectionRow(section, sectionState, sectionStyle, { action, item ->
    if (action is SectionAction.SeeAll) onItemClick(null) else onSectionActionExecuted(action, item)
}, onRetry = null)

/**
 * Takes its look from a newly built SectionStyle rather than one from the caller. Its Retry, like
 * TopShowsSection's, sends OnSectionShown.
 */
@Composable
fun VerticalCardSection(
    section: HomeSection, sectionState: SectionState, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit,
    fullScreenPlayer: Any?, isActiveCategory: Boolean, homeTabDependencies: HomeTabDependencies,
    customPlayer: ImageLoadingState, heartbeatManager: FlowCoordinator,
    onSectionActionExecuted: (SectionAction, SectionItem?) -> Unit,
) = SectionRow(section, sectionState, SectionStyle(), onSectionActionExecuted) { onEvent(HomeTabEvent.OnSectionShown(section)) }

/** A section's title and action, a retry after an error, then its cards in a row. */
@Composable
private fun SectionRow(
    section: HomeSection,
    sectionState: SectionState,
    style: SectionStyle,
    onSectionActionExecuted: (SectionAction, SectionItem?) -> Unit,
    onRetry: (() -> Unit)?,
) = Column {
    // Read once so that the header and every action of this row use the same string.
    val title = section.title
    // The header action sends SeeAll with the section's key and title and no item.
    SectionHeader(title, section.config.actionText) {
        onSectionActionExecuted(SectionAction.SeeAll(section.sectionKey, title), null)
    }
    // Retry needs both an error and a callback; without a callback an error shows only the header
    // and whatever cards are loaded.
    if (sectionState.hasError && onRetry != null) {
        TextButton(onClick = onRetry) { Text("Retry") }
    }
    // Style fields left null fall back to Start spacing and Top alignment.
    LazyRow(
        horizontalArrangement = style.itemSpacing ?: androidx.compose.foundation.layout.Arrangement.Start,
        verticalAlignment = style.verticalAlignment ?: androidx.compose.ui.Alignment.Top,
    ) {
        // Cards are keyed by id, and a lazy row needs those keys to be unique within the section.
        itemsIndexed(sectionState.content, key = { _, card -> card.id }) { index, card ->
            ContentCard(card, index) { show -> onSectionActionExecuted(SectionAction.Open(section.sectionKey, title), show) }
        }
    }
}

/** A show card (its name, tapped through the drama card click) or a card of several shows. */
@Composable
fun ContentCard(card: ContentItem, position: Int, onOpen: (ComposeModifier2) -> Unit) {
    when (card) {
        is ComposeModifier2 -> {
            // The String that the click handler passes is dropped; a tap always opens this card.
            val onClick = { _: String -> onOpen(card) }
            // clickable takes a function of no arguments, so the handler is cast to one. The cast
            // is unchecked and holds only if DramaCardClickHandler is such a function.
            @Suppress("UNCHECKED_CAST")
            Text(card.name, Modifier.clickable(onClick = DramaCardClickHandler(onClick, card, null, position, 0) as () -> Unit))
        }
        is AggregatedShowCard -> Column {
            // A card of several shows with no title shows empty text, and each of its shows opens
            // on its own.
            Text(card.title ?: "")
            card.shows.forEach { show -> Text(show.name, Modifier.clickable { onOpen(show) }) }
        }
    }
}

@Composable
fun GenericSection(
    section: HomeSection.Generic, sectionState: SectionState, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit,
    isActiveCategory: Boolean, onSectionActionExecuted: (SectionAction, SectionItem?) -> Unit,
    createHomeItemDependencies: HomeTabDependencies, isActiveScreen: Boolean, customPlayer: ImageLoadingState,
    heartbeatManager: FlowCoordinator, sectionStyle: SectionStyle,
) {
    // loaded() gives null while there is neither content nor an error, which is what marks the
    // section as loading. An error alone still yields content with isError set.
    val loaded = sectionState.loaded()
    HomeSectionContent(
        section = section,
        sectionState = loaded,
        isLoading = loaded == null,
        onSectionAction = { (_, name) -> onSectionActionExecuted(SectionAction.SeeAll(section.sectionKey, name ?: section.title), null) },
        onClassifiedTextClick = { show, _ -> onSectionActionExecuted(SectionAction.Open(section.sectionKey, section.title), show as ComposeModifier2) },
        dependencies = createHomeItemDependencies,
        demoteFocusableAboveEnter = sectionStyle.itemSpacing,
        focusAboveEnterArrangement = sectionStyle.verticalAlignment,
        layoutDirection = sectionStyle.padding,
    )
}

@Composable
fun GenericSectionV2(
    section: HomeSection.GenericV2, sectionState: SectionState, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit,
    onSectionActionExecuted: (SectionAction, SectionItem?) -> Unit, homeTabDependencies: HomeTabDependencies,
    isActiveScreen: Boolean, customPlayer: ImageLoadingState, heartbeatManager: FlowCoordinator, sectionStyle: SectionStyle,
) {
    val loaded = sectionState.loaded()
    // A FeaturedItemInfo without a show comes from the header and sends SeeAll, using its own
    // title or else the section's. One with a show sends Open.
    val onClick = { info: FeaturedItemInfo ->
        val show = info.show
        if (show == null) onSectionActionExecuted(SectionAction.SeeAll(section.sectionKey, info.title ?: section.title), null)
        else onSectionActionExecuted(SectionAction.Open(section.sectionKey, section.title), show)
    }
    // Video taps drop their index and go the same way as image taps.
    HomeSectionContent(
        section = section,
        content = loaded,
        isLoading = loaded == null,
        onImageClick = onClick,
        onVideoClick = { info, _ -> onClick(info) },
        homeTabDependencies = homeTabDependencies,
        itemSpacing = sectionStyle.itemSpacing,
        horizontalAlignment = sectionStyle.verticalAlignment,
        staggeredGridState = sectionStyle.padding,
    )
}

@Composable
fun GenericSectionV3(
    section: HomeSection.GenericV3, sectionState: SectionState, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit,
    fullScreenPlayer: Any?, onSectionActionExecuted: (SectionAction, SectionItem?) -> Unit,
    homeTabDependencies: HomeTabDependencies, isActiveScreen: Boolean, customPlayer: ImageLoadingState,
    heartbeatManager: FlowCoordinator, sectionStyle: SectionStyle,
) {
    val loaded = sectionState.loaded()
    // Any item that is a ComposeModifier2 opens. Every other item, null included, sends SeeAll.
    // Rows are enabled only while the screen is active.
    GenericSection(
        section = section,
        content = loaded,
        isLoading = loaded == null,
        onItemClick = { item ->
            if (item is ComposeModifier2) onSectionActionExecuted(SectionAction.Open(section.sectionKey, section.title), item)
            else onSectionActionExecuted(SectionAction.SeeAll(section.sectionKey, section.title), null)
        },
        itemSlot = { _, _ -> },
        dependencies = homeTabDependencies,
        isRowEnabled = isActiveScreen,
        arrangement = sectionStyle.itemSpacing ?: androidx.compose.foundation.layout.Arrangement.Start,
        alignment = sectionStyle.verticalAlignment ?: androidx.compose.ui.Alignment.Top,
        colors = SectionColors(),
    )
}

/** The featured section: its title and its shows, [columns] to a row. */
@Composable
fun FeaturedSectionCard(
    section: HomeSection.Featured, sectionState: SectionState?, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit,
    onSectionActionExecuted: (SectionAction, SectionItem?) -> Unit, idForLog: String, heartbeatManager: FlowCoordinator,
    tabLogId: String, customPlayer: ImageLoadingState, isActiveCategory: Boolean, homeTabDependencies: HomeTabDependencies,
    sectionStyle: SectionStyle, columns: Int,
) = Column {
    // A section with no config.text shows an empty title.
    Text(section.title)
    // chunked rejects a size below 1, hence the coercion. For example, five shows with columns 2
    // give rows of 2, 2 and 1, and columns 0 puts one show per row. A null state draws only the
    // title.
    sectionState?.sections.orEmpty().chunked(columns.coerceAtLeast(1)).forEach { row ->
        Row {
            row.forEach { show ->
                Text(show.name, Modifier.clickable { onSectionActionExecuted(SectionAction.Open(section.sectionKey, section.title), show) })
            }
        }
    }
}

/**
 * The home list: each section of the layout, then the all-dramas sections page by page; while a
 * category is chosen ([allDramaGenre]), that category's shows instead.
 */
@Composable
fun HomeTabContent(
    state: HomeState, onEvent: (HomeTabEvent) -> Unit, modifier: Modifier, notificationState: NotificationState,
    scrollController: ListScrollController, otherSections: List<HomeSection>, bannerSection: HomeSection?,
    bannerSectionMixed: HomeSection?, allDramaSources: LazyPagingItems<ContentItem>?,
    allDramaCountries: LazyPagingItems<ContentItem>?, allDramaGenre: LazyPagingItems<ContentItem>?,
    optimisticFavorites: MutableSet<String>, optimisticWatchlist: MutableSet<String>, homeTabViewModel: HomeTabViewModel,
) {
    // A chosen category replaces everything else: the early return skips the pinned bar, the
    // mixed-section effect and the whole list.
    if (allDramaGenre != null) {
        // With no category selected, the paged section gets an empty name and id.
        val category = state.selectedCategory
        PagedSection(category?.name ?: "", category?.id ?: "", allDramaGenre, onEvent)
        return
    }
    // At least 1, so the chunk count below never divides by zero and each chunk holds at least one
    // card.
    val columns = state.columns.coerceAtLeast(1)
    // Zero when the mixed pages are absent, so no chunks are laid out.
    val mixedCount = allDramaCountries?.itemCount ?: 0
    if (bannerSectionMixed != null) {
        // Each time the mixed section lays out more chunks, the list's rest is checked again.
        LaunchedEffect(notificationState, bannerSectionMixed, mixedCount) {
            CollectHomeSectionFlow(notificationState, homeTabViewModel, bannerSectionMixed)()
        }
    }
    // The view model's chunkState decides the pinned row; while it is null, no row is drawn.
    val pinned by homeTabViewModel.chunkState.collectAsState()
    pinned?.let { title ->
        Row {
            Text(title)
            // The pinned row shows that title followed by the always-visible bar.
            renderAlwaysVisibleBar(state, onEvent)
        }
    }
    LazyColumn(modifier, state = notificationState) {
        // Keyed by section id, so ids must be unique across otherSections. A section missing from
        // sectionStates is drawn from a fresh SectionState under its key.
        itemsIndexed(otherSections, key = { _, section -> section.id }) { index, section ->
            val sectionState = state.sectionStates[section.sectionKey] ?: SectionState(section.sectionKey)
            renderSection(section, sectionState, true, index, onEvent, homeTabViewModel, true, state.sectionStyle)
        }
        if (bannerSection != null) {
            // Runs whenever this item enters composition, so scrolling it off screen and back
            // sends OnSectionShown again.
            item(key = bannerSection.id) {
                LaunchedEffect(bannerSection.id) { onEvent(HomeTabEvent.OnSectionShown(bannerSection)) }
                Column {
                    Text(bannerSection.title)
                    // Every page of the banner's shows is drawn inside this single list item.
                    if (allDramaSources != null) PagedSection(bannerSection.title, bannerSection.sectionKey, allDramaSources, onEvent)
                }
            }
        }
        if (bannerSectionMixed != null) {
            val section = bannerSectionMixed
            // The mixed section's header is its own item, and its shown event follows the same
            // rule as the banner's.
            item(key = section.id) {
                LaunchedEffect(section.id) { onEvent(HomeTabEvent.OnSectionShown(section)) }
                Text(section.title)
            }
            // The mixed section's cards, [columns] to a chunk, each chunk an item of the list.
            val pages = allDramaCountries ?: return@LazyColumn
            // Rounds up. For example, 7 cards with columns 3 give (7 + 2) / 3 = 3 chunks. Keys
            // join the section id and the chunk number, so they stay unique.
            items((mixedCount + columns - 1) / columns, key = { "allmixed-${section.id}-chunk-$it" }) { chunk ->
                Row {
                    // minOf trims the last chunk: chunk 2 of the example runs from 6 until min(7,
                    // 9) = 7, which is card 6 alone.
                    for (index in chunk * columns until minOf(mixedCount, (chunk + 1) * columns)) {
                        // Indices that have not loaded yet come back null and are skipped, leaving
                        // that chunk shorter.
                        val card = pages[index] ?: continue
                        ContentCard(card, index) { show ->
                            onEvent(HomeTabEvent.OnSectionActionExecuted(SectionAction.Open(section.sectionKey, section.title), show))
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun PagedSection(title: String, sectionId: String, pages: LazyPagingItems<ContentItem>, onEvent: (HomeTabEvent) -> Unit) = Column {
    // Every index up to itemCount is read at once in a plain Column, not lazily; reading an index
    // through LazyPagingItems also lets paging load further pages.
    for (index in 0 until pages.itemCount) {
        val card = pages[index] ?: continue
        ContentCard(card, index) { show -> onEvent(HomeTabEvent.OnSectionActionExecuted(SectionAction.Open(sectionId, title), show)) }
    }
}

/**
 * Each tap sends OnCategorySelected with its category, including the one already chosen.
 */
@Composable
fun CategoryTabs(categories: List<HomeCategory>, selectedCategory: HomeCategory?, onEvent: (HomeTabEvent) -> Unit) = Row {
    for (category in categories) {
        Text(category.name, Modifier.clickable { onEvent(HomeTabEvent.OnCategorySelected(category)) })
    }
}

/** The top bar: the way to search. */
@Composable
fun ToggleHeaderAdapter(onEvent: (HomeTabEvent) -> Unit) =
    Text("Search", Modifier.clickable { onEvent(HomeTabEvent.OnSearchClicked) })

/** The bar under the top one once the saved shows are read: how many are saved. */
@Composable
fun SecondaryHeaderAdapter(state: HomeState, onEvent: (HomeTabEvent) -> Unit) {
    // Zero unless the bookmarks have loaded; a loaded state with null showIds also counts as zero.
    val saved = (state.bookmark as? BookmarkState.Loaded)?.showIds?.size ?: 0
    Text("My List ($saved)")
}

/** The bar that stays: back to the top of the list. */
@Composable
fun BubbleFlowLayout(onEvent: (HomeTabEvent) -> Unit) =
    TextButton(onClick = { onEvent(HomeTabEvent.OnBackToTop) }) { Text("Back to top") }

/** The generic section's header: its title, and its action when the layout gives one. */
@Composable
fun Button(text: String, actionText: String?, onClick: () -> Unit) = SectionHeader(text, actionText, onClick)

/** One card of the generic (two to a column) section. */
@Composable
fun FormatUtils.genericCard(
    arrangement: ItemArrangement, alignment: ItemAlignment, modifier: Modifier, colors: SectionColors, item: HomeCardItem,
    title: String, sectionId: String, onShown: () -> Unit, onClick: (Any?) -> Unit, onBind: (Any?, Any?) -> Unit,
    isVisible: Boolean, isLoading: Boolean,
) {
    // Runs once for each item id while the card stays composed: onShown first, then onBind with
    // the section id and the item. A new id runs both again.
    LaunchedEffect(item.id) {
        onShown()
        onBind(sectionId, item)
    }
    // A tap hands over the whole item, and the text takes its colour from colors.text.
    Text(item.name, modifier.clickable { onClick(item) }, color = colors.text)
}

/** The colours of the generic section's cards. */
class SectionColors(val text: Color = Color(s91.f))

/**
 * Vector images of the home sections, grouped by kind in nested objects.
 */
object HomeIcons {
    object Backgrounds {
        /** The gradient behind a section that asks for one. */
        val SectionGradient = ImageVector("home_section_gradient", emptyList())
    }
}

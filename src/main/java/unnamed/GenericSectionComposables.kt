/*
 * Renders a home-tab section of generic cards: an optional gradient backdrop, a header from the
 * section config, then an error text, a horizontally scrolling row of cards, an empty-state text
 * or loading placeholders. GenericSection picks the branch from isLoading and the content, groups
 * items into two-card columns and hands each card to GenericSectionWithItems. That function adapts
 * the section's callbacks and passes everything to FormatUtils.genericCard. Both share one
 * remembered set that each card's first callback adds its item to.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import kotlin.Pair
import kotlin.Unit
import story.tv.drama.reels.feature.hometab.domain.model.HomeItemType
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

@Composable
fun GenericSection(
    section: HomeSection.GenericV3,
    content: FeaturedContent?,
    isLoading: Boolean,
    onItemClick: (Any?) -> Unit,
    modifier: Modifier = Modifier,
    itemSlot: (Any?, Any?) -> Unit,
    dependencies: HomeTabDependencies,
    isRowEnabled: Boolean,
    arrangement: ItemArrangement,
    alignment: ItemAlignment,
    colors: SectionColors
) {
    // Keyed on the config text, so the heading is recomputed only when that text changes. A null
    // heading hides both the header and its spacer.
    val heading = remember(section.config.text) { section.config.text }
    // Remembered without keys, so the same set lasts across recompositions of this section. As a
    // LinkedHashSet it keeps insertion order and stores an item only once.
    val lazyListState = remember { LinkedHashSet<Any?>() }
    // A missing flag counts as no gradient.
    val showBgGradient = section.config.showBgGradient ?: false

    Box(modifier = modifier.fillMaxWidth()) {

        if (showBgGradient) {
            Image(
                painter = rememberVectorPainter(HomeIcons.Backgrounds.SectionGradient),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(NotificationRenderer.scaledDp(250)),
                contentScale = xs1.f
            )
        }

        // Top padding follows the gradient: 16 scaled dp when it is drawn and 8 otherwise. Start
        // and bottom padding are fixed, and there is no end padding.
        Column(
            modifier = Modifier.fillMaxWidth().padding(
                top = if (showBgGradient) NotificationRenderer.scaledDp(16) else NotificationRenderer.scaledDp(8),
                start = NotificationRenderer.scaledDp(16),
                bottom = NotificationRenderer.scaledDp(8)
            )
        ) {
            // Header
            if (heading != null) {
                val actionText = section.config.actionText
                // The header click passes the section itself rather than an item, so onItemClick
                // receives both kinds of value.
                Button(
                    text = heading,
                    actionText = actionText,
                    onClick = { onItemClick(section) }
                )
                Spacer(modifier = Modifier.padding(top = NotificationRenderer.scaledDp(20)))
            }

            // Content based on state
            if (!isLoading && content != null) {
                // Content is shown only when loading has finished and content exists. Null content
                // with isLoading false also falls through to the placeholder row.
                when {
                    // Checked first, so an error wins even when items are present.
                    content.isError -> {
                        Text(
                            text = "Failed to load content",
                            color = androidx.compose.ui.graphics.Color(s91.f),
                            modifier = Modifier.padding(horizontal = NotificationRenderer.scaledDp(16))
                        )
                    }

                    content.items.isNotEmpty() -> {
                        // Items are shown in columns of two
                        val homeItemsList = remember(content.items) {
                            // Pairs consecutive items into columns: the items a to e give (a,b),
                            // (c,d), (e,null). The pairing is rebuilt only when the items list
                            // changes.
                            content.items.chunked(2).map { Pair(it[0], it.getOrNull(1)) }
                        }
                        // One state object is handed to both the LazyRow and the LazyRowType, so
                        // both refer to the same scroll position.
                        val rowState = rememberLazyListState()
                        showHomeItemCard(
                            isLoading = isRowEnabled,
                            rowState = rowState,
                            type = HomeItemType.LazyRowType(section, rowState),
                            dependencies = dependencies
                        ) { rowModifier ->
                            LazyRow(modifier = rowModifier, state = rowState) {
                                // index is the column position, so both cards in a column pass the
                                // same index to itemSlot.
                                itemsIndexed(homeItemsList) { index, pair ->
                                    Column {
                                        GenericSectionWithItems(
                                            modifier = Modifier,
                                            item = pair.first,
                                            index = index,
                                            heading = heading,
                                            section = section,
                                            lazyListState = lazyListState,
                                            onItemClick = onItemClick,
                                            isLoading = false,
                                            arrangement = arrangement,
                                            alignment = alignment,
                                            itemSlot = itemSlot,
                                            colors = colors
                                        )
                                        // With an odd item count the last column has a null second
                                        // item and shows one card.
                                        val second = pair.second
                                        if (second != null) {
                                            GenericSectionWithItems(
                                                modifier = Modifier,
                                                item = second,
                                                index = index,
                                                heading = heading,
                                                section = section,
                                                lazyListState = lazyListState,
                                                onItemClick = onItemClick,
                                                isLoading = false,
                                                arrangement = arrangement,
                                                alignment = alignment,
                                                itemSlot = itemSlot,
                                                colors = colors
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        Text(
                            text = "No content available",
                            color = androidx.compose.ui.graphics.Color(s91.d),
                            modifier = Modifier.padding(horizontal = NotificationRenderer.scaledDp(16))
                        )
                    }
                }
            } else {
                // Placeholder row while the section is loading
                LazyRow(
                    contentPadding = PaddingValues(end = NotificationRenderer.scaledDp(16)),
                    horizontalArrangement = Arrangement.spacedBy(NotificationRenderer.scaledDp(22))
                ) {
                    loadingPlaceholders()
                }
            }
        }
    }
}


/**
 * Draws one card by passing the item and the section's id and title to FormatUtils.genericCard,
 * adapting this section's callbacks to the shapes it expects.
 */
@Composable
fun GenericSectionWithItems(
    modifier: Modifier,
    item: HomeCardItem,
    index: Int,
    heading: String?,
    section: HomeSection.GenericV3,
    lazyListState: MutableSet<Any?>,
    onItemClick: (Any?) -> Unit,
    isLoading: Boolean,
    arrangement: ItemArrangement,
    alignment: ItemAlignment,
    itemSlot: (Any?, Any?) -> Unit,
    colors: SectionColors
) {
    val sectionId = section.id
    // A section without text gets an empty title instead of null.
    val title = section.config.text ?: ""

    // The first callback records the item in the shared set and the second forwards the clicked
    // value. The third drops its first argument and passes the bound item with this card's index
    // to itemSlot.
    FormatUtils.genericCard(
        arrangement,
        alignment,
        modifier,
        colors,
        item,
        title,
        sectionId,
        { lazyListState.add(item) },
        { clickedItem -> onItemClick(clickedItem) },
        { _, boundItem -> itemSlot(boundItem, index) },
        true,
        isLoading
    )
}

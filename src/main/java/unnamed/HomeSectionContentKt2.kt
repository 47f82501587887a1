/*
 * Renders one generic home section as an optional full-width gradient image behind a column
 * holding a title header, then either a horizontal row of items, an error text, an empty-state
 * text, or loading placeholders. The choice depends on isLoading and the fetched FeaturedContent.
 * When items exist, a remembered list state, a derived "scrolled" flag and a sort-dialog flag are
 * passed with the section and callbacks into HomeSectionRowItems, wrapped by showHomeItemCard.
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import composeapp.generated.resources.Res
import composeapp.generated.resources.home_section_bg_gradient
import org.jetbrains.compose.resources.painterResource
import story.tv.drama.reels.feature.hometab.domain.model.HomeItemType
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

@Composable
fun HomeSectionContent(
    section: HomeSection.Generic,
    sectionState: FeaturedContent?,
    isLoading: Boolean,
    onSectionAction: (Pair<HomeSection.Generic, String?>) -> Unit,
    modifier: Modifier = Modifier,
    enableTextClassificationFuture: Boolean = false,
    onClassifiedTextClick: (Any?, Any?) -> Unit,
    dependencies: HomeTabDependencies? = null,
    enableTextClassification: Boolean = false,
    demoteFocusableAboveEnter: RowItemConfig? = null,
    focusAboveEnterArrangement: RowItemListener? = null,
    layoutDirection: RowItemState? = null
) {
    // Keyed on the config text, so the remembered title is recomputed only when that text changes;
    // a null text hides the whole header below.
    val title = remember(section.config.text) { section.config.text }

    // One mutable set per composition of this section, kept across recompositions and handed to
    // every HomeSectionRowItems call.
    val cachedResult = remember { mutableSetOf<Any?>() }

    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // Comparing with true makes a null showBgGradient behave like false, so no gradient is
        // drawn and the smaller 8dp top padding applies.
        val showBgGradient = section.config.showBgGradient == true
        if (showBgGradient) {
            Image(
                painter = painterResource(Res.drawable.home_section_bg_gradient),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(250.scaledDp),
                contentScale = ContentScale.FillBounds
            )
        }

        // Sections drawn over the gradient get more room at the top
        val topPadding = if (showBgGradient) 16.scaledDp else 8.scaledDp

        // The start is padded by 16dp but the end is not, so content can reach the right edge; the
        // loading row restores a 16dp end gap through its contentPadding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.scaledDp, top = topPadding, bottom = 8.scaledDp)
        ) {
            // Section Header / Action Button
            if (title != null) {
                // The click passes the section paired with the non-null title, although the
                // callback type allows a null string.
                SectionActionButton(
                    title = title,
                    actionText = section.config.actionText,
                    onActionClick = { onSectionAction(section to title) }
                )
                // A zero-size spacer whose 20dp top padding alone sets the gap between the header
                // and the content.
                Spacer(modifier = Modifier.padding(top = 20.scaledDp))
            }

            // Content shows only when loading has finished and a state exists; a null sectionState
            // with isLoading false still shows the placeholders.
            if (!isLoading && sectionState != null) {
                // An error takes precedence, so items already present in an errored state are not
                // shown.
                if (sectionState.hasError) {
                    // Error handling
                    Text(
                        text = "Failed to load content",
                        modifier = Modifier.padding(horizontal = 16.scaledDp),
                        color = Color.Red
                    )
                } else if (sectionState.items.isNotEmpty()) {
                    // State remembered inside this branch is dropped whenever the section switches
                    // to error, empty or loading, so the scroll position and dialog flag reset
                    // when it comes back.
                    val showSortDialog = remember { mutableStateOf(false) }
                    val listState = rememberLazyListState()
                    // Readers recompose only when the boolean flips: scrolling from index 0 to 1
                    // makes it true, while moving from 1 to 5 changes nothing.
                    val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
                    // Bundles the section with the same listState, which showHomeItemCard also
                    // receives separately.
                    val itemTypeState = HomeItemType.LazyRowType(section, listState)
                    showHomeItemCard(
                        enableTextClassification,
                        listState,
                        itemTypeState,
                        dependencies
                    ) {
                        // The trailing lambda gives showHomeItemCard the row content, forwarding
                        // the caller's callbacks, configs and the shared cachedResult set.
                        HomeSectionRowItems(
                            listState,
                            sectionState,
                            section,
                            onSectionAction,
                            title,
                            enableTextClassificationFuture,
                            onClassifiedTextClick,
                            cachedResult,
                            demoteFocusableAboveEnter,
                            focusAboveEnterArrangement,
                            layoutDirection,
                            showSortDialog,
                            isScrolled
                        )
                    }
                } else {
                    // Reached when loading has finished without an error and the item list is
                    // empty.
                    Text(
                        text = "No content available",
                        modifier = Modifier.padding(horizontal = 16.scaledDp),
                        color = Color.LightGray
                    )
                }
            } else {
                // Loading placeholders
                LazyRow(
                    contentPadding = PaddingValues(end = 16.scaledDp),
                    horizontalArrangement = Arrangement.spacedBy(22.scaledDp)
                ) {
                    // Fills the row with placeholder items, spaced 22dp apart like the loaded
                    // layout.
                    sectionLoadingPlaceholders()
                }
            }
        }
    }
}

/*
 * Renders one home section: an optional background gradient, an optional clickable header, then a
 * body chosen from the loading flag and the fetched content. The body is placeholder cards while
 * loading or before content arrives, an error line, an empty-state line, or a horizontal item row.
 * The row is wrapped in HomeItemContainer and built by homeSectionLazyRow. The same list state is
 * handed to the container, the item type and the row builder. Header clicks reuse onImageClick
 * with an info object built from the section and its title.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import composeapp.generated.resources.Res
import composeapp.generated.resources.home_section_gradient
import org.jetbrains.compose.resources.painterResource
import story.tv.drama.reels.feature.hometab.domain.model.HomeItemType
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

@Composable
internal fun HomeSectionContent(
    section: HomeSection.GenericV2,
    content: FeaturedContent?,
    isLoading: Boolean,
    onImageClick: (FeaturedItemInfo) -> Unit,
    modifier: Modifier = Modifier,
    onVideoClick: (FeaturedItemInfo, Int) -> Unit,
    homeTabDependencies: HomeTabDependencies? = null,
    viewedBorderEnabled: Boolean = false,
    itemSpacing: HomeItemSpacing? = null,
    horizontalAlignment: HomeRowAlignment? = null,
    staggeredGridState: HomeGridState? = null,
) {
    // Title is only re-read when the section text changes
    val sectionTitle = remember(section.config.text) { section.config.text }
    // Remembered without keys, so the same set survives recompositions and every row rebuild of
    // this section. The row builder receives it and can read and update it over time.
    val affectedViewedLinks: MutableSet<String> = remember { mutableSetOf() }

    // Box stacks its children in order, so the gradient image is drawn first and the Column is
    // laid over it.
    Box(modifier = modifier.fillMaxWidth()) {
        // The flag is nullable; comparing with true treats null as false, so the gradient shows
        // only when it is explicitly enabled.
        val showBgGradient = section.config.showBgGradient == true
        if (showBgGradient) {
            Image(
                painter = painterResource(Res.drawable.home_section_gradient),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.scaledDp),
                contentScale = ContentScale.None,
            )
        }
        // The top padding is 16 when the gradient is shown and 8 otherwise, giving the text extra
        // room over the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.scaledDp,
                    top = if (showBgGradient) 16.scaledDp else 8.scaledDp,
                    bottom = 8.scaledDp,
                )
        ) {
            // Section header
            if (sectionTitle != null) {
                // The action of the header goes through onImageClick, with a FeaturedItemInfo
                // built from the section and its title, rather than through a separate callback.
                SectionHeader(
                    sectionTitle,
                    section.config.actionText,
                    { onImageClick(FeaturedItemInfo(section, sectionTitle)) },
                )

                // The gap of 20 is added only together with the header, so a section without a
                // title starts its content at the Column's top padding.
                Spacer(modifier = Modifier.padding(top = 20.scaledDp))
            }

            // Featured content
            when {
                // The loading flag takes priority: while isLoading is true, the placeholders show
                // even if older content is present. A null content also falls through to the
                // placeholders.
                !isLoading && content != null -> {
                    when {
                        // The error check comes before the item check, so an errored result shows
                        // the error text even if it still carries items.
                        content.isError -> {
                            Text(
                                text = "Failed to load content",
                                modifier = Modifier.padding(horizontal = 16.scaledDp),
                                color = Color.Red,
                            )
                        }

                        content.items.isNotEmpty() -> {
                            // Remembered inside this branch, so the expanded flag and the scroll
                            // position are lost when the branch leaves composition, for example
                            // when loading starts again.
                            val isRowExpanded = remember { mutableStateOf(false) }
                            val lazyListState = rememberLazyListState()
                            // The container and the row share one lazyListState, and the item type
                            // carries it too, so the container works with the scroll state of the
                            // row it wraps.
                            HomeItemContainer(
                                viewedBorderEnabled,
                                lazyListState,
                                HomeItemType.LazyRowType(section, lazyListState),
                                homeTabDependencies,
                            ) {
                                homeSectionLazyRow(
                                    lazyListState,
                                    content,
                                    section,
                                    onImageClick,
                                    sectionTitle,
                                    onVideoClick,
                                    affectedViewedLinks,
                                    itemSpacing,
                                    horizontalAlignment,
                                    staggeredGridState,
                                    isRowExpanded
                                )
                            }
                        }

                        else -> {
                            // Reached when loading is done, there is no error and the item list is
                            // empty.
                            Text(
                                text = "No content available",
                                modifier = Modifier.padding(horizontal = 16.scaledDp),
                                color = Color.LightGray,
                            )
                        }
                    }
                }

                else -> {
                    // Loading placeholder row
                    LazyRow(
                        contentPadding = PaddingValues(end = 16.scaledDp),
                        horizontalArrangement = Arrangement.spacedBy(22.scaledDp),
                    ) {
                        // Fills the placeholder row while loading or before content exists, spaced
                        // 22 apart with 16 of end padding.
                        loadingPlaceholders()
                    }
                }
            }
        }
    }
}

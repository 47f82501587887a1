/*
 * Draws the see-all grid and wires it to SeeAllViewModel. One effect asks the view model to load
 * the section, and another turns its one-shot effects into navigation. The body renders the paged
 * content flow held in state. Clicks go back to the view model, which decides whether to navigate;
 * the screen only carries out OpenShow and Close.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import story.tv.drama.reels.app.Route

/** Every card of one section in a grid; a card opens its show. */
@Composable
fun SeeAllScreen(
    navigator: NavigatorHolder,
    viewModel: SeeAllViewModel,
    sectionId: String,
    title: String,
    source: String,
    composer: Composer,
    changed: Int,
) {
    // Keyed on sectionId, so it reruns only when the section changes. loadSection itself also
    // ignores a repeat for the section whose content is already loaded.
    LaunchedEffect(sectionId) { viewModel.loadSection(sectionId, title, source) }
    // Keyed on viewModel, so there is one collector for as long as this instance is shown, and
    // collection stops when the composition leaves.
    LaunchedEffect(viewModel) {
        viewModel.sideEffect.collect { effect ->
            when (effect) {
                is SeeAllEffect.OpenShow -> navigator.navigate(
                    Route.EpisodeGraph.EpisodeRouteScreen(
                        showId = effect.showId, sectionName = effect.sectionName, source = "see_all", sectionId = sectionId,
                    )
                )
                // Close pops this screen off the back stack.
                SeeAllEffect.Close -> navigator.popBackStack()
            }
        }
    }
    val state by viewModel.state.collectAsState()
    Column {
        // Uses the argument title while the state title is still empty, before loading.
        BackTopBar(state.title.ifEmpty { title }, viewModel::onClose)
        // Until loadSection sets content, only the top bar is drawn.
        val content = state.content ?: return@Column
        val cards = content.collectAsLazyPagingItems()
        LazyVerticalGrid(GridCells.Fixed(3)) {
            // Reading cards[index] also tells paging which item is in view, which is how later
            // pages get loaded.
            items(cards.itemCount) { index ->
                when (val card = cards[index]) {
                    is ComposeModifier2 -> Text(card.name, Modifier.clickable { viewModel.onContentClick(card, index) })
                    is AggregatedShowCard -> Column {
                        // A null group title is shown as empty text.
                        Text(card.title ?: "")
                        // Every show in a group reports the group's grid index as its position, so
                        // pos_id is the grid index, not the show's place in the group.
                        card.shows.forEach { show ->
                            Text(show.name, Modifier.clickable { viewModel.onContentClick(show, index) })
                        }
                    }
                    null -> Unit
                }
            }
        }
    }
}

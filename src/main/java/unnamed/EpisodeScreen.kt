package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import story.tv.drama.reels.app.Route

/**
 * One show's episodes over [FeedViewModel]: the show's title, the current episode, Like and My List
 * toggles, and the episode list (tapping one makes it current). Playback is not drawn.
 */
@Composable
fun EpisodeScreen(navigator: NavigatorHolder, viewModel: FeedViewModel, route: Route.EpisodeGraph.EpisodeRouteScreen) {
    LaunchedEffect(route.showId) {
        viewModel.loadFeed(route.showId, route.startOffset, route.sectionName, route.source)
    }
    LaunchedEffect(viewModel) {
        viewModel.sideEffect.collect { effect ->
            when (effect) {
                is FeedSideEffect.OpenPaywall -> navigator.navigate(
                    Route.PaymentGraph(screenSource = "episode", postPaymentShowId = effect.showId)
                )
                is FeedSideEffect.OpenShow -> navigator.navigate(Route.EpisodeGraph.EpisodeRouteScreen(effect.showId))
                else -> Unit
            }
        }
    }
    val state by viewModel.state.collectAsState()
    Column {
        BackTopBar(state.title) { navigator.popBackStack() }
        when {
            state.isLoading -> Text("Loading")
            state.isError -> Text("Something went wrong Please try again", Modifier.clickable {
                viewModel.loadFeed(route.showId, route.startOffset, route.sectionName, route.source)
            })
            else -> {
                state.currentEpisode?.let { episode ->
                    Text("Episode ${episode.index}: ${episode.epsTitle}")
                    Row {
                        Text(if (episode.isLiked) "Liked" else "Like", Modifier.clickable {
                            viewModel.toggleLike(episode.contentId, !episode.isLiked)
                        })
                        Text(if (state.isShowBookMarked == true) "My List" else "Save", Modifier.clickable {
                            viewModel.toggleMyList()
                        })
                    }
                }
                state.episodes.forEachIndexed { position, episode ->
                    val lock = if (episode.isLocked) " (locked)" else ""
                    Text("${episode.index}. ${episode.epsTitle}$lock", Modifier.clickable { viewModel.onEpisodeSelected(position) })
                }
            }
        }
    }
}

/*
 * Plays one show's episodes over FeedViewModel. Loading is keyed on the route's show id, and
 * view-model side effects become navigation. While the screen is shown, the activity is handed to
 * PlaybackConfig and a receiver is registered for picture-in-picture broadcasts; both are undone
 * on dispose. ReelsPlayer gets the current episode with callbacks that send actions to the view
 * model or store watch positions by content id. Below the player come the tappable episode list
 * and the suggested shows.
 */
package unnamed

import android.app.Activity
import android.content.IntentFilter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import org.koin.compose.koinInject
import story.tv.drama.reels.app.Route

/**
 * One show's episodes over [FeedViewModel]: the current episode plays in [ReelsPlayer] (its controls, Like, My
 * List, share), then the episode list (tapping one makes it current). An episode's end moves to the next.
 */
@Composable
fun EpisodeScreen(navigator: NavigatorHolder, viewModel: FeedViewModel, route: Route.EpisodeGraph.EpisodeRouteScreen) {
    // Back from the paywall or another screen, the view model still holds the show where it was.
    LaunchedEffect(route.showId) {
        // When the route names the show already held, nothing is reloaded, so the current episode
        // and index stay as they were.
        if (viewModel.state.value.showId != route.showId) {
            viewModel.loadFeed(route.showId, route.startOffset, route.sectionName, route.source)
        }
    }
    LaunchedEffect(viewModel) {
        // A paywall opened from here carries the show id so payment can return to it; another show
        // opens its own episode route; other effects are ignored.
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
    val context = LocalContext.current
    val config = koinInject<PlaybackConfig>()
    val controller = koinInject<PlayerController>()
    DisposableEffect(context) {
        // A context that is not an Activity leaves the activity null.
        config.activity = context as? Activity
        // The picture-in-picture window's actions come back as these broadcasts.
        val pipActions = PipActionReceiver(controller)
        // Only the four PIP_ACTIONS strings pass the filter; any other broadcast action never
        // reaches the receiver.
        val filter = IntentFilter().apply { PIP_ACTIONS.forEach(::addAction) }
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver.
        ContextCompat.registerReceiver(context, pipActions, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        onDispose {
            // Unregistering here pairs with the registration above; a new context disposes the old
            // receiver before registering again.
            context.unregisterReceiver(pipActions)
            config.activity = null
        }
    }
    // Watch positions are kept in this map by episode content id, written on exit and on each
    // progress report.
    val watchProgress = koinInject<DeepLinkHandler>()
    // Remembered across recompositions; subtitles start switched on.
    val subtitlesOff = remember { mutableStateOf(false) }
    val subtitleSource = remember { SubtitleSource() }
    Column {
        when {
            state.isLoading -> Text("Loading")
            // Tapping the error retries with the same route arguments as the first load.
            state.isError -> Text("Something went wrong Please try again", Modifier.clickable {
                viewModel.loadFeed(route.showId, route.startOffset, route.sectionName, route.source)
            })
            else -> {
                // With no current episode, no player is drawn, but the list below still is. An
                // episode's end sends Ended for its content id. onDetails loads more episodes, and
                // position values are cast to Long before storing.
                state.currentEpisode?.let { episode ->
                    ReelsPlayer(
                        host = koinInject(), events = koinInject(), index = state.currentIndex, mediaId = episode.contentId,
                        title = "Episode ${episode.index}: ${episode.epsTitle}", contentId = episode.contentId,
                        subtitle = episode.epsTitle, imageUrl = episode.epsThumbnail, isLiked = episode.isLiked,
                        label = episode.likeCount, description = null, count = state.episodes.size,
                        autoHide = false, isInMyList = true, modifier = Modifier, controller = controller, config = config,
                        item = koinInject(), subtitleSource = subtitleSource, scope = koinInject(),
                        onBackPressed = { navigator.popBackStack() },
                        onShared = { viewModel.share() },
                        navigator = { viewModel.onAction(PlayerAction.Ended(episode.contentId)) },
                        onPlaybackEvent = { action, _ -> viewModel.onAction(action as PlayerAction) },
                        onLike = { viewModel.toggleLike(episode.contentId, !episode.isLiked) },
                        onMenu = { navigator.navigate(Route.ProfileGraph.VideoPlayerSettings) },
                        onDetails = { viewModel.loadMoreEpisodes() },
                        onPlayerReady = { viewModel.onAction(PlayerAction.Play) },
                        onErrorDismiss = { navigator.popBackStack() },
                        onExit = { position -> watchProgress.positions[episode.contentId] = position as Long },
                        onProgress = { position -> watchProgress.positions[episode.contentId] = position as Long },
                        isSaved = state.isShowBookMarked,
                        episodeInfo = EpisodeInfo(episode.episodeFile, watchProgress, subtitlesOff),
                        startMode = 0, onRestore = { viewModel.onPaywallClosed() },
                        restoreKey = state.lockedEpisodeIndex?.toString(), sourceScreen = state.source, isTrailer = false,
                        subtitleRevision = 0, userState = state.userState,
                        onUserStateAction = { navigator.navigate(Route.PaymentGraph(screenSource = "episode")) },
                        bottomPadding = 0,
                    )
                }
                // A tap passes the row's position in the list, not episode.index: the row showing
                // episode 3 at position 2 selects position 2.
                state.episodes.forEachIndexed { position, episode ->
                    // Locked for this user: a subscriber plays every episode.
                    val lock = if (!viewModel.isUnlocked(position)) " (locked)" else ""
                    Text("${episode.index}. ${episode.epsTitle}$lock", Modifier.clickable { viewModel.onEpisodeSelected(position) })
                }
                // The heading appears only when there are suggestions; each one opens its show
                // with the route's other arguments left at their defaults.
                if (state.suggestedShows.isNotEmpty()) Text("Up next")
                state.suggestedShows.forEach { show ->
                    Text(show.name, Modifier.clickable { navigator.navigate(Route.EpisodeGraph.EpisodeRouteScreen(show.id)) })
                }
            }
        }
    }
}

/**
 * The broadcast actions the picture-in-picture receiver is registered for.
 */
private val PIP_ACTIONS = listOf("PIP_ACTION_PLAY", "PIP_ACTION_PAUSE", "PIP_ACTION_REWIND", "PIP_ACTION_FORWARD")

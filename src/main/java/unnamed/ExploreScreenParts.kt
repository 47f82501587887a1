package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.b
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

// The lambdas and small composables ExploreScreenKt and ExploreComposableLambda build: the explore screen's effects,
// callbacks and the feed page's overlays.

private fun uiState(state: Any?) = (state as androidx.compose.runtime.State<*>).value as ExploreUiState

/** The feed entry as DispatchLambda builds it, naming its episode data. */
fun ExploreFeed(data: Explore): ExploreFeed = ExploreFeed(explore = data)

/** Collects the view model's side effects: opening a show's episode screen, moving the pager. */
class ExploreNavigationEffect(
    private val model: ExploreViewModel,
    private val navController: b,
    private val pagerState: PagerState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        SideEffectCollector2(model, navController, object : ExploreNavigator {
            override suspend fun scrollToPage(page: Int) = pagerState.scrollToPage(page)
        }).collectSideEffects()
}

/** Reruns ExploreEffects (variant 10) with the same arguments when its scope recomposes. */
class ThreeArgRestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        check(variant == 10) { "No composable $variant" }
        ExploreScreenKt.ExploreEffects(first as ExploreViewModel, second as PagerState, third as b, composer, updateChangedFlags(changed or 1))
    }
}

/** Reruns ExploreScreen (variant 15) with the same arguments when its scope recomposes. */
class TwoArgRestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        check(variant == 15) { "No composable $variant" }
        ExploreScreenKt.ExploreScreen(first as unnamed.Modifier, second as b, composer, updateChangedFlags(changed or 1))
    }
}

/** The pager's page count (variant 8): the feed's entries in the collected state. */
class StateReaderLambda(private val state: Any?, private val variant: Int) : () -> Any {
    override fun invoke(): Any = uiState(state).items.size
}

/** The pager's page: ExploreComposableLambda's page body over the screen's pager, state, model and lifecycle. */
class ExplorePageContent(pagerState: PagerState, state: Any?, model: ExploreViewModel, service: ServiceProvider) :
    ComposeContentFunction by ExploreComposableLambda(pagerState as ExploreCallbacks, state as WritableState<*>, model, service)

/** A view-model call as a no-argument lambda. */
abstract class ReferenceLambda : () -> Unit

abstract class ViewModelFunction : () -> Unit

/** A page's retry card loads the feed again. */
class RetryLoadAction(private val viewModel: ExploreViewModel) : ViewModelFunction() {
    override fun invoke() = viewModel.onAction(ExploreAction.Retry)
}

/** The "Recommend more Stories" card moves on to the next page. */
class LoadMoreAction(private val viewModel: ExploreViewModel) : ViewModelFunction() {
    override fun invoke() = viewModel.postSideEffect(ExploreSideEffect.ScrollToPage(viewModel.state.value.currentIndex + 1))
}

/** A page whose video failed plays it again. */
class RetryPlayerAction(private val viewModel: ExploreViewModel) : ViewModelFunction() {
    override fun invoke() = viewModel.customPlayer.handle(PlayerCommand.Play)
}

object ErrorViewKt {
    @JvmStatic
    fun errorView(message: String, onRetry: Function0<*>, composer: Composer, changed: Int) =
        ErrorState(message, { onRetry.invoke() }, composer, changed)
}

object ExploreSingletons {
    /** The first page's loading spinner. */
    @JvmField
    val loadingContent = ComposableLambda(-1138478937, false, { _: Any?, _: Composer, _: Int -> CircularProgressIndicator() })
}

/** Tells the view model which page is on screen (the next page loads as the end nears). */
class PageChangeEffect(
    private val pagerState: PagerState,
    private val model: ExploreViewModel,
    @Suppress("UNUSED_PARAMETER") uiState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.onAction(ExploreAction.PageChanged(pagerState.currentPage))
}

class ExploreStartEffect(private val model: ExploreViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.trackEvent("explore_screen_viewed")
}

/** The explore screen's two callbacks that DispatchLambda runs as its modes 20 and 21. */
object ExploreScreenCallbacks {
    /** The box's visibility: hidden holds playback, shown resumes it. */
    fun onVisibilityChanged(model: ExploreViewModel, state: Any?, visible: Boolean) {
        if (visible == uiState(state).isSuspended) model.onAction(ExploreAction.ScreenVisible(visible))
    }

    /** The lifecycle effect: the app in the background holds playback. */
    fun observeLifecycle(owner: ServiceProvider, model: ExploreViewModel): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> model.onAction(ExploreAction.ScreenVisible(false))
                Lifecycle.Event.ON_RESUME -> model.onAction(ExploreAction.ScreenVisible(true))
                else -> {}
            }
        }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = owner.lifecycle.removeObserver(observer)
        }
    }
}

/** 2: the screen's visibility, as the screen-manager host reports it; 3: leaving the screen stops playback. */
class ViewModelLambda(private val model: ExploreViewModel, private val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (variant) {
        2 -> model.onAction(ExploreAction.ScreenVisible(value as Boolean))
        else -> {
            value as DisposableEffectScope
            object : DisposableEffectResult {
                override fun dispose() = model.customPlayer.pause()
            }
        }
    }
}

/** A tab of a tab row scrolls its pager to the tab's page. */
class ScrollToPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.scrollToPage(index) }
    }
}

object ExploreTabs {
    @JvmStatic
    fun tabItem(title: String, index: Int, count: Int, isSelected: Boolean, hasNext: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        Text(if (isSelected) "[$title]" else title, Modifier.clickable { onClick.invoke() })
}

/** A page coming into view marks it visible; once seen it stays attached. */
class VisibilityChangeAction(
    private val visibleState: WritableState<Any?>,
    private val attachedState: WritableState<Any?>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        visibleState.value = value
        if (value == true) attachedState.value = true
    }
}

/** What the feed's video surface reports: the first frame, buffering, the end of the episode. */
class PlayerEventHandler(
    private val data: Explore,
    private val viewModel: ExploreViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val visibleState: WritableState<Any?>,
    private val loadingState: WritableState<Any?>,
    private val attachedState: WritableState<Any?>,
    private val renderedState: WritableState<Any?>,
) : (Any?, Any?) -> Unit {
    override fun invoke(event: Any?, position: Any?) {
        when (event) {
            PlayerEvent.FirstFrameRendered -> {
                renderedState.value = true
                loadingState.value = false
            }
            PlayerEvent.Buffering -> loadingState.value = visibleState.value == true
            PlayerEvent.Ready -> loadingState.value = false
            is PlayerEvent.PlayingChanged -> attachedState.value = event.isPlaying
            PlayerEvent.Ended -> {
                viewModel.videoPlayerOffsetManager.positions.remove(data.episode.contentId)
                viewModel.onAction(ExploreAction.EpisodeWatched(page))
            }
        }
    }
}

/** The heartbeat's playback position: where the shared player stands. */
class HeartbeatCallback(private val viewModel: ExploreViewModel, @Suppress("UNUSED_PARAMETER") variant: Int) : () -> Long {
    override fun invoke(): Long = if (viewModel.customPlayer.isPlaying()) viewModel.customPlayer.getPlayer().currentPosition else 0L
}

/** 9: the episode's poster until its first frame shows; 10: the buffering spinner. */
class OverlayContent(private val data: Any?, private val variant: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (variant == 9) {
            Text((data as Explore).episodeInfo.epsTitle)
        } else {
            CircularProgressIndicator()
        }
    }
}

/** While paused the page shows the paused mark; a tap on the page plays again. */
class PlayPauseOverlay(
    private val viewModel: ExploreViewModel,
    @Suppress("UNUSED_PARAMETER") uiState: Any?,
    private val pausedState: WritableState<Any?>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val paused = pausedState.value == true
        androidx.compose.runtime.launchedEffectIn(composer as ComposerImpl, arrayOf(paused)) {
            viewModel.customPlayer.handle(if (paused) PlayerCommand.Pause else PlayerCommand.Play)
        }
        if (paused) Text("Paused")
    }
}

/** The show's name and episode; tapping through opens the show's episode screen. */
class EpisodeInfoOverlay(
    private val data: Explore,
    @Suppress("UNUSED_PARAMETER") boxScope: Any?,
    private val viewModel: ExploreViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") visibleState: Any?,
    @Suppress("UNUSED_PARAMETER") renderedState: Any?,
    @Suppress("UNUSED_PARAMETER") uiState: Any?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val open = { viewModel.onAction(ExploreAction.OpenShow(data.showInfo.id, "explore")) }
        Column {
            Text(data.showInfo.name, Modifier.clickable(onClick = open))
            Button(onClick = open) { Text("Watch Now") }
        }
    }
}

/** Like, share and save of the page's episode and show. */
class ActionButtonsOverlay(
    @Suppress("UNUSED_PARAMETER") boxScope: Any?,
    private val data: Explore,
    private val viewModel: ExploreViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") uiState: Any?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Column {
            Button(onClick = { viewModel.onAction(ExploreAction.LikeClicked(page)) }) { Text(if (data.isLiked) "Liked" else "Like") }
            Button(onClick = { viewModel.onAction(ExploreAction.ShareClicked(page)) }) { Text("Share") }
            Button(onClick = { viewModel.onAction(ExploreAction.SaveClicked(page)) }) { Text(if (data.isSaved) "Saved" else "Save") }
        }
    }
}

/** The paused flag holds the shared player; turning to another page plays again. */
class PauseResetEffect(private val pausedState: WritableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    private var lastPaused: Any? = null

    /** Rerun with the same flag, it is the page that changed: the flag is cleared. */
    override suspend fun invoke(scope: CoroutineScope) {
        if (pausedState.value == true && lastPaused == true) pausedState.value = false
        lastPaused = pausedState.value
    }
}

/** Plays the page's episode while it is in view, saving where it stands (PlaybackPositionSaver). */
class PlaybackStartEffect(
    private val viewModel: ExploreViewModel,
    private val data: Explore,
    private val lifecycle: DensityProvider,
    private val visibleState: ComposeDataHolder,
    private val loadingState: ComposeDataHolder,
    private val renderedState: ComposeDataHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        PlaybackPositionSaver(viewModel, data, lifecycle, visibleState, loadingState, renderedState).invoke(scope)
}

/** A second after the page shows, a player that never started is reported as failed (updatePlayerState). */
class PlayerStateEffect(
    private val viewModel: ExploreViewModel,
    private val data: Explore,
    private val visibleState: ComposeDataHolder,
    private val renderedState: ComposeDataHolder,
    private val attachedState: ComposeDataHolder,
    private val loadingState: ComposeDataHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        updatePlayerState(viewModel, data, visibleState, renderedState, attachedState, loadingState)
}

/** The page in view becomes the feed's playing record, from the position it stopped at. */
class PageVisibilityEffect(
    private val page: Int,
    private val viewModel: ExploreViewModel,
    private val data: Explore,
    private val visibleState: WritableState<Any?>,
    private val renderedState: WritableState<Any?>,
    @Suppress("UNUSED_PARAMETER") uiState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visibleState.value != true) return
        val position = viewModel.videoPlayerOffsetManager.positions[data.episode.contentId] ?: 0L
        viewModel.onAction(
            ExploreAction.PlaybackChanged(PlaybackRecord(data.id, data, renderedState.value == true, position, 0L, false, page)),
        )
    }
}

/** The feed's playing record, when it is this page's, becomes the page's record. */
class RecordSyncEffect(
    private val data: Explore,
    private val uiState: WritableState<Any?>,
    private val recordState: WritableState<Any?>,
    private val lastRecordState: WritableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val record = (uiState.value as DownloadState).playbackRecord ?: return
        if (record.id != data.id) return
        recordState.value = record
        lastRecordState.value = record
    }
}

/** A page out of view shows its poster again when it comes back. */
class RecordSaveEffect(
    @Suppress("UNUSED_PARAMETER") lastRecordState: Any?,
    private val visibleState: WritableState<Any?>,
    private val renderedState: WritableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visibleState.value != true) renderedState.value = false
    }
}

/** The "Recommend more Stories" card's grid: DispatchLambda's mode 5 under the name the page calls it by. */
class InterstitialItemsContent(base: ExploreBase, viewModel: ExploreViewModel, page: Int, variant: Int) :
    (Any?) -> Any? by DispatchLambda(base, viewModel, page, variant)

/** Keys the card's grid items by show. */
class ItemKeyProvider(private val shows: List<ComposeModifier2>) : (Int) -> Any {
    override fun invoke(index: Int): Any = shows[index].id
}

/** One show of the card's grid: tapping it opens its episode screen. */
class ItemContentRenderer(
    private val shows: List<ComposeModifier2>,
    private val viewModel: ExploreViewModel,
    @Suppress("UNUSED_PARAMETER") page: Int,
    @Suppress("UNUSED_PARAMETER") base: ExploreBase,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val show = shows[index as Int]
        Text(show.name, Modifier.clickable { viewModel.onAction(ExploreAction.OpenShow(show.id, "explore_interstitial")) })
        return Unit
    }
}

/** The card in view is reported once. */
class InterstitialPageEffect(
    private val pagerState: PagerState,
    private val page: Int,
    private val viewModel: ExploreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pagerState.currentPage == page) viewModel.trackEvent("explore_interstitial_seen", mapOf("pos_id" to page))
    }
}

/** The page the pager settled on: a feed page keeps the position its episode stopped at. */
class PageSettleEffect(
    private val page: Int,
    private val pagerState: PagerState,
    private val uiState: WritableState<Any?>,
    private val viewModel: ExploreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pagerState.currentPage == page) return
        val feed = (uiState.value as DownloadState).items.getOrNull(page) as? ExploreFeed ?: return
        val record = (uiState.value as DownloadState).playbackRecord ?: return
        if (record.id == feed.explore.id) viewModel.videoPlayerOffsetManager.positions[feed.explore.episode.contentId] = record.position
    }
}

/** A section's card in a lazy list: its title. */
class SectionInfo(@JvmField val title: String)

/** A section card's tap: the item, its section and the section's key. */
class ItemClickAction(
    private val onItemClick: Function1<Any?, Any?>,
    private val section: SectionInfo,
    private val item: ContentItem,
    private val sectionKey: String,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onItemClick.invoke(item)
    }
}

class ItemAction(private val onItemClick: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") variant: Int) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, position: Any?) {
        onItemClick.invoke(item)
    }
}

object AssetResolver {
    /** Compose's Matrix.invertTo: [inverse] of the 4x4 [matrix]; false when it has none. */
    @JvmStatic
    fun invert(matrix: FloatArray, inverse: FloatArray): Boolean = android.opengl.Matrix.invertM(inverse, 0, matrix, 0)

    /** An asset's bytes, by its folder, name and extension (the decompiled asset loaders call it). */
    fun resolve(
        context: android.content.Context,
        source: AssetSource,
        folderPrefix: String?,
        folderSuffix: String?,
        extension: String,
        fileName: String,
    ): Any = context.assets.open((folderPrefix ?: "") + (folderSuffix ?: "") + fileName + extension).use { it.readBytes() }

    @JvmStatic
    fun stateOf(value: Any?): WritableState<Any?> = androidx.compose.runtime.mutableStateOf(value) as WritableState<Any?>

    /** While the page plays (not held), a heartbeat every 10 s with the player's position. */
    @JvmStatic
    fun trackHeartbeat(
        manager: HeartbeatManager, showId: String, episodeId: Int, suspended: Boolean, position: Function0<*>, screen: String,
        composer: Composer, changed: Int,
    ) = androidx.compose.runtime.launchedEffectIn(composer as ComposerImpl, arrayOf<Any?>(showId, episodeId, suspended)) {
        if (suspended) return@launchedEffectIn
        manager.start(episodeId, showId)
        while (isActive) {
            delay(HEARTBEAT_MS)
            manager.beat(position.invoke() as Long, screen)
        }
    }

    @JvmStatic
    fun contentCard(
        item: ContentItem, onClick: Function1<*, *>, modifier: Any?, sectionTitle: String?, onAction: Function2<*, *, *>,
        width: Float, composer: Composer, changed: Int, defaults: Int,
    ) = Text(
        (item as? ComposeModifier2)?.name ?: (item as AggregatedShowCard).title.orEmpty(),
        Modifier.clickable { @Suppress("UNCHECKED_CAST") (onClick as (Any?) -> Any?).invoke(item) },
    )

    private const val HEARTBEAT_MS = 10_000L

    /** kotlin.lazy under the name the decompiled nodes call. */
    @JvmStatic
    fun lazy(initializer: () -> Any?): LazyValue<Any?> = LazyValue(initializer)
}

/** The feed's video: the shared player plays the page's episode and reports to [onEvent]. */
fun ExplorePlayerSurface(modifier: Modifier, id: String, url: String, player: ExplorePlayer, onEvent: (Any?, Any?) -> Unit) {
    androidx.compose.foundation.layout.Box(modifier) {
        androidx.compose.runtime.LaunchedEffect(id, url) {
            player.play(id, url)
            player.events?.collect { onEvent(it, if (player.isPlaying()) player.getPlayer().currentPosition else 0L) }
        }
    }
}

/*
 * Drives the explore feed screen: onAction takes each UI event, updates ExploreUiState through
 * updateState, and posts navigation as side effects. Pages come from ExploreUseCase one at a time,
 * guarded by loadJob and endReached, and are appended to the item list. Like, save and share look
 * up the feed entry at the tapped index, call their use case, and on success rewrite every entry
 * with that content id. The item list, the page counter and the load status are the state these
 * paths share.
 */
package story.tv.drama.reels.feature.explore.presentation.viewmodel

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.domain.model.ExploreMarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.explore.domain.usecase.ExploreUseCase
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCase
import unnamed.AlignmentProvider
import unnamed.AnalyticsManager
import unnamed.ArrangementProvider
import unnamed.AuthRepository
import unnamed.ClipboardHelper
import unnamed.ConfigProvider
import unnamed.DeepLinkHandler
import unnamed.ExploreAnalytics
import unnamed.ExploreCache
import unnamed.ExploreFilter
import unnamed.ExplorePlayer
import unnamed.HeartbeatManager
import unnamed.LikeErrorToastAction
import unnamed.NavigationState
import unnamed.PlaybackController
import unnamed.ScreenManager
import unnamed.ShareAndTrackCoroutine
import unnamed.ShareHelper
import unnamed.ShareService
import unnamed.ViewStateFactory
import unnamed.ExploreAction
import unnamed.ExploreSideEffect
import unnamed.ExploreUiState
import unnamed.HapticFeedback
import unnamed.Konnectivity
import unnamed.LoadStatus

/**
 * The explore feed: episodes to swipe through, with "Recommend more Stories" cards between them.
 * Pages load as the user nears the end of what is loaded; like and save go to the backend at once.
 */
class ExploreViewModel(
    private val exploreUseCase: ExploreUseCase,
    private val konnectivity: Konnectivity,
    analyticsManager: AnalyticsManager,
    private val hapticFeedback: HapticFeedback,
    private val episodeUseCase: EpisodeUseCase? = null,
    private val getShareDetailsUseCase: GetShareDetailsUseCase? = null,
    shareHelper: ShareHelper? = null,
    context: Context? = null,
    playbackController: PlaybackController? = null,
    heartbeatReporter: AlignmentProvider? = null,
) : BaseViewModel<ExploreUiState, ExploreSideEffect>(analyticsManager) {

    /** As Koin builds it (SingletonDefinitionLambda 20). */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        authRepository: AuthRepository,
        exploreCache: ExploreCache,
        navigationState: NavigationState,
        exploreUseCase: ExploreUseCase,
        episodeUseCase: EpisodeUseCase,
        shareHelper: ShareHelper,
        viewStateFactory: ViewStateFactory,
        getShareDetailsUseCase: GetShareDetailsUseCase,
        exploreFilter: ExploreFilter,
        analyticsManager: AnalyticsManager,
        configProvider: ConfigProvider,
        exploreScope: Scope,
        alignmentProvider: AlignmentProvider,
        arrangementProvider: ArrangementProvider,
        deepLinkHandler: DeepLinkHandler,
        dataStoreManager: DataStoreManager,
    ) : this(
        exploreUseCase, authRepository, analyticsManager, navigationState, episodeUseCase, getShareDetailsUseCase,
        shareHelper, exploreScope.getOrNull<Context>(), arrangementProvider, alignmentProvider,
    )

    /** The shared video player the feed plays on. */
    val customPlayer = ExplorePlayer(playbackController)
    /**
     * These helpers are built once from the constructor's optional arguments, so any of them may
     * get null when the primary constructor's defaults apply.
     */
    val heartbeatManager = HeartbeatManager(heartbeatReporter)
    val screenManager = ScreenManager()
    val videoPlayerOffsetManager = ScreenManager.Positions()
    val shareServiceProvider = ShareService(shareHelper)
    val clipboardManager = ClipboardHelper(context)
    val exploreAnalyticsManager = ExploreAnalytics(this)

    /**
     * The running page request; loadNextPage reads isActive so that only one request runs at a
     * time.
     */
    private var loadJob: Job? = null

    /**
     * Runs after the fields above, loadJob included; if loadJob were declared after this block,
     * its null initializer would run later and drop the job the first load sets.
     */
    init {
        loadNextPage()
    }

    override fun setDefaultState(): ExploreUiState = ExploreUiState()

    fun onAction(action: ExploreAction) {
        when (action) {
            is ExploreAction.PageChanged -> {
                // The pager comes back to this page when the screen is drawn again (after the episode screen).
                updateState { it.copy(currentIndex = action.index, initialPage = action.index) }
                (state.value.items.getOrNull(action.index) as? ExploreFeed)?.let { feed ->
                    trackEvent("explore_video_seen", mapOf("drama_id" to feed.explore.showInfo.id, "pos_id" to action.index))
                }
                // Prefetch: with 10 items, reaching index 7 (10 - 3) asks for the next page, and
                // an empty list meets the test at index 0. loadNextPage drops the call while a
                // load runs or once the end is reached.
                if (action.index >= state.value.items.size - PREFETCH_DISTANCE) loadNextPage()
            }

            is ExploreAction.EpisodeWatched -> markWatched(action.index)

            is ExploreAction.OpenShow -> {
                // The haptic plays even when offline.
                hapticFeedback.performHaptic()
                // Navigation is posted only when connected; offline the user gets the no-internet
                // toast and stays on the feed.
                if (konnectivity.isConnected) {
                    trackEvent("explore_show_clicked", mapOf("drama_id" to action.showId, "source" to action.source))
                    postSideEffect(ExploreSideEffect.NavigateToShow(action.showId))
                } else {
                    showNoInternetToast()
                }
            }

            is ExploreAction.LikeClicked -> feedAt(action.index)?.let { toggleLike(action.index, it) }

            is ExploreAction.SaveClicked -> feedAt(action.index)?.let { toggleSave(it) }

            is ExploreAction.ShareClicked -> feedAt(action.index)?.let { share(it) }

            is ExploreAction.ScreenVisible -> {
                // Hiding marks the screen suspended and pauses the player; showing it again does
                // not resume playback here.
                updateState { it.copy(screenManagerVisible = action.visible, isSuspended = !action.visible) }
                if (!action.visible) customPlayer.pause()
            }

            is ExploreAction.PlaybackChanged -> updateState { it.copy(playbackRecord = action.record) }

            ExploreAction.Retry -> {
                // Clears the old error so the screen shows loading while loadNextPage runs.
                updateState { it.copy(error = null, status = LoadStatus.LOADING) }
                loadNextPage()
            }
        }
    }

    /**
     * Episodes since the last interstitial, so the backend knows when the next one is due. With
     * entries [E, E, I, E] it is 1.
     */
    fun interstitialCounter(): Int =
        state.value.items.takeLastWhile { it !is ExploreInterstitial }.count { it is ExploreFeed }

    /**
     * Null for an index out of range or one that holds an interstitial, so taps there do nothing.
     */
    private fun feedAt(index: Int): Explore? = (state.value.items.getOrNull(index) as? ExploreFeed)?.explore

    /** One page at a time; nothing more once a page came back empty, or while a page is loading. */
    private fun loadNextPage() {
        val current = state.value
        if (current.endReached || loadJob?.isActive == true) return
        if (!konnectivity.isConnected) {
            showNoInternetToast()
            // Only an empty feed switches to the internet-error screen; a feed with items keeps
            // them and just shows the toast.
            if (current.items.isEmpty()) updateState { it.copy(status = LoadStatus.INTERNET_ERROR) }
            return
        }
        updateState { it.copy(status = LoadStatus.LOADING) }
        // The page number comes from the state read before launch, while interstitialCounter reads
        // the items when the coroutine runs; first() takes one emission. A failure keeps items and
        // nextPage, so a Retry asks for the same page again.
        loadJob = suspendCall {
            exploreUseCase.getExploreShows(current.nextPage, PAGE_SIZE, interstitialCounter()).first().fold(
                onSuccess = { page ->
                    updateState {
                        // Appends to the current items, not the ones read before launch, and moves
                        // nextPage on by one: nextPage 2 with a 10-entry page gives 3, and an
                        // empty page sets endReached.
                        it.copy(
                            items = it.items + page,
                            status = LoadStatus.SUCCESS,
                            nextPage = it.nextPage + 1,
                            endReached = page.isEmpty(),
                            error = null,
                        )
                    }
                },
                onFailure = {
                    updateState { it.copy(status = LoadStatus.ERROR, error = ERROR_MESSAGE) }
                },
            )
        }
    }

    /**
     * Rewrites every feed entry with the same content id, so the change lands even if the list
     * grew since the tap; interstitials pass unchanged.
     */
    private fun replace(explore: Explore, change: (Explore) -> Explore) = updateState { s ->
        s.copy(items = s.items.map { if (it is ExploreFeed && it.explore.id == explore.id) ExploreFeed(explore = change(it.explore)) else it })
    }

    /** A failed like shows the code's toast and leaves the page as it was. */
    private fun toggleLike(index: Int, explore: Explore) {
        // The requested value flips the tapped entry's flag, but the stored value is the one the
        // response returns.
        val like = !explore.isLiked
        // The event is tracked before the request, so it is sent even when the like fails.
        trackEvent(if (like) "like_add" else "like_remove", mapOf("drama_id" to explore.showInfo.id, "pos_id" to index))
        suspendCall {
            // Needs episodeUseCase; checkNotNull throws IllegalStateException inside the coroutine
            // when it was not given.
            checkNotNull(episodeUseCase).addOrRemoveLike(LikeAddOrRemoveRequest(explore.showInfo.id, explore.id, like)).first()
                .onSuccess { response -> replace(explore) { it.copy(isLiked = response.isLiked) } }
                .onFailure { LikeErrorToastAction(this@ExploreViewModel).invoke() }
        }
    }

    private fun toggleSave(explore: Explore) {
        // Same flow as a like: the flag is flipped for the request, and the response's
        // isBookMarked is what gets stored.
        val add = !explore.isSaved
        trackEvent(if (add) "my_list_add" else "my_list_remove", mapOf("drama_id" to explore.showInfo.id))
        suspendCall {
            checkNotNull(episodeUseCase).addOrRemoveBookMark(BookMarkAddOrRemoveRequest(explore.showInfo.id, add)).first()
                .onSuccess { response -> replace(explore) { it.copy(isSaved = response.isBookMarked) } }
                .onFailure { showToast(if (add) "Failed to add to My List" else "Failed to remove from My List") }
        }
    }

    private fun share(explore: Explore) {
        // The handler is called once, with the first result of the share-details flow for the
        // show.
        val handle = ShareAndTrackCoroutine(explore.showInfo, this, explore.id, SOURCE)
        suspendCall { handle(checkNotNull(getShareDetailsUseCase).invoke(explore.showInfo.id).first()) }
    }

    /** A failed report is not retried; the feed goes on. */
    private fun markWatched(index: Int) {
        // Returns early when the index no longer holds a feed entry.
        val explore = feedAt(index) ?: return
        suspendCall {
            // The result is read with first() and dropped.
            exploreUseCase.exploreMarkShowAsWatched(
                ExploreMarkShowAsWatchedRequestBody(
                    showId = explore.showInfo.id,
                    contentId = explore.id,
                    requestId = explore.requestId,
                )
            ).first()
        }
    }

    private companion object {
        /**
         * Entries asked for per page, and how many entries before the end a swipe starts the next
         * page.
         */
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 3
        const val ERROR_MESSAGE = "Something went wrong Please try again"
        const val SOURCE = "explore"
    }
}

package unnamed

import kotlinx.coroutines.flow.first
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.SuggestedShowsRequest
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetSuggestedShowsUseCase

/**
 * The episode feed of one show: loads the show and its episodes, moves between episodes, keeps
 * locked episodes behind the paywall for users without a subscription, and reports progress,
 * likes, My List and shares. Playback itself is the player's; it reports back through [onAction].
 */
class FeedViewModel(
    private val episodeUseCase: EpisodeUseCase,
    private val getSuggestedShowsUseCase: GetSuggestedShowsUseCase,
    private val getShareDetailsUseCase: GetShareDetailsUseCase,
    private val dataStoreManager: DataStoreManager,
    private val konnectivity: Konnectivity,
    analyticsManager: AnalyticsManager,
    val shareHandler: ShareHelper,
) : BaseViewModel<SeriesPlayerState, FeedSideEffect>(analyticsManager) {

    /** The share text last offered for this show. */
    val shareTextState = ShareTextState()

    /** Share events carry the show, its section and source. */
    val analytics: DefaultAnalytics
        get() = DefaultAnalytics(analyticsManager, state.value.run { mapOf("show_id" to showId, "section_name" to sectionName, "source" to source) })

    /**
     * As Koin builds the episode player (ServiceDefinitionLambda 20); the feed runs on the use
     * cases, the store, the connectivity and the tracker.
     */
    constructor(
        playerController: PlayerController,
        coroutineHost: CoroutineHost,
        subtitleSource: SubtitleSource,
        reelItem: ReelItem,
        playerEvents: PlayerEvents,
        episodePlayerConfig: EpisodePlayerConfig,
        episodeUseCase: EpisodeUseCase,
        dataStoreManager: DataStoreManager,
        getShareDetailsUseCase: GetShareDetailsUseCase,
        getSuggestedShowsUseCase: GetSuggestedShowsUseCase,
        reelsHost: ReelsHost,
        playerScope: Scope,
        analyticsManager: AnalyticsManager,
        contentCache: ContentCache,
        contentLoader: ContentLoader,
        userPreferences: UserPreferences,
        playbackConfig: PlaybackConfig,
        reelsNavigator: ReelsNavigator,
        playerScopeLogger: PlayerScopeLogger,
        appSettings: AppSettings,
        playbackController: PlaybackController,
    ) : this(
        episodeUseCase, getSuggestedShowsUseCase, getShareDetailsUseCase, dataStoreManager, playerEvents, analyticsManager,
        playerScope.get(),
    )

    override fun setDefaultState() = SeriesPlayerState()

    /** Opens [showId] at the episode with index [startOffset] (the first one when it is not listed). */
    fun loadFeed(showId: String, startOffset: Int? = 0, sectionName: String? = null, source: String = "") {
        updateState {
            SeriesPlayerState(showId = showId, sectionName = sectionName, source = source, isLoading = true)
        }
        suspendCall {
            val userState = dataStoreManager.getUserState()
            val metadata = episodeUseCase.getSeriesMetadata(showId).first()
            val episodes = episodeUseCase.getEpisodes(showId).first()
            val failure = metadata.exceptionOrNull() ?: episodes.exceptionOrNull()
            if (failure != null) {
                updateState { copy(isLoading = false, isError = true, userState = userState) }
                showToast(if (konnectivity.isConnected()) "Something went wrong" else NO_INTERNET_MESSAGE)
                return@suspendCall
            }
            val series = metadata.getOrThrow()
            val list = episodes.getOrThrow()
            updateState {
                copy(
                    title = series.title,
                    genre = series.genre,
                    episodeList = series.data,
                    episodes = list,
                    lastWatchedVideoId = series.lastWatchedVideoId,
                    nextShowId = series.nextShowId,
                    nextShowTitle = series.nextShowTitle,
                    isShowBookMarked = series.isShowBookMarked,
                    bookMarkCount = series.bookMarkCount,
                    userState = userState,
                    isLoading = false,
                    isError = false,
                    hasMoreEpisodes = list.isNotEmpty(),
                )
            }
            trackEvent("episode_feed_loaded", mapOf("show_id" to showId, "source" to source, "episode_count" to list.size))
            val start = list.indexOfFirst { it.index == startOffset }.takeIf { it >= 0 } ?: 0
            onEpisodeSelected(start)
        }
    }

    /** Whether [index] may play for this user: free episodes always, locked ones only with a subscription. */
    fun isUnlocked(index: Int): Boolean {
        val episode = state.value.episodes.getOrNull(index) ?: return false
        return !episode.isLocked || state.value.userState.isSubscribed()
    }

    /**
     * Makes [index] the current episode. A locked one for a user without a subscription does not
     * play: the paywall opens instead and the current episode stays.
     */
    fun onEpisodeSelected(index: Int) {
        val current = state.value
        val episode = current.episodes.getOrNull(index) ?: return
        if (!isUnlocked(index)) {
            updateState { copy(lockedEpisodeIndex = index, isPlaying = false) }
            trackEvent(
                "episode_locked",
                mapOf("show_id" to current.showId, "episode_index" to episode.index, "content_id" to episode.contentId),
            )
            postSideEffect(FeedSideEffect.OpenPaywall(current.showId, episode.index))
            return
        }
        updateState { copy(currentIndex = index, lockedEpisodeIndex = null, isPlaying = true) }
        trackEvent(
            "episode_started",
            mapOf(
                "show_id" to current.showId,
                "episode_index" to episode.index,
                "content_id" to episode.contentId,
                "section_name" to current.sectionName,
                "source" to current.source,
            ),
        )
        if (index == current.episodes.lastIndex && current.hasMoreEpisodes) loadMoreEpisodes()
    }

    /** Called after the paywall closed; a subscription bought meanwhile unlocks the episode asked for. */
    fun onPaywallClosed() {
        val locked = state.value.lockedEpisodeIndex ?: return
        suspendCall {
            val userState = dataStoreManager.getUserState()
            updateState { copy(userState = userState) }
            // Without a subscription the episode stays asked for until the paywall closes with one.
            if (userState.isSubscribed()) onEpisodeSelected(locked)
        }
    }

    fun loadMoreEpisodes() {
        val current = state.value
        val cursor = current.episodes.lastOrNull()?.index ?: return
        suspendCall {
            episodeUseCase.getEpisodes(current.showId, cursor, EpisodeUseCase.DIRECTION_NEXT).first()
                .onSuccess { more ->
                    updateState { copy(episodes = episodes + more, hasMoreEpisodes = more.isNotEmpty()) }
                }
        }
    }

    fun onAction(action: PlayerAction) {
        val current = state.value
        when (action) {
            PlayerAction.Play -> updateState { copy(isPlaying = true) }
            is PlayerAction.Pause -> {
                updateState { copy(isPlaying = false) }
                markShowAsWatched(action.mediaId, action.positionMs)
            }
            is PlayerAction.Progress -> markShowAsWatched(action.mediaId, action.positionMs)
            is PlayerAction.Ended -> {
                val position = current.episodes.indexOfFirst { it.contentId == action.mediaId }
                if (position in 0 until current.episodes.lastIndex) {
                    onEpisodeSelected(position + 1)
                } else if (position == current.episodes.lastIndex && !current.hasMoreEpisodes) {
                    onShowFinished()
                }
            }
            MyListToggleEvent -> toggleMyList()
            is PlayerUiEvent -> Unit
        }
    }

    private fun markShowAsWatched(contentId: String, positionMs: Long) {
        val current = state.value
        val episode = current.episodes.firstOrNull { it.contentId == contentId } ?: return
        suspendCall {
            episodeUseCase.markShowAsWatched(
                MarkShowAsWatchedRequestBody(current.showId, episode.contentId, episode.index, positionMs)
            ).first()
        }
    }

    private fun onShowFinished() {
        val showId = state.value.showId
        updateState { copy(isPlaying = false) }
        suspendCall {
            episodeUseCase.markShowCompleted(MarkShowCompletedRequest(showId)).first()
            getSuggestedShowsUseCase(SuggestedShowsRequest(showId, excludeShowIds = listOf(showId))).first()
                .onSuccess { shows -> updateState { copy(suggestedShows = shows) } }
        }
    }

    fun toggleLike(contentId: String, like: Boolean) {
        val showId = state.value.showId
        trackEvent(if (like) "like_add" else "like_remove", mapOf("show_id" to showId, "content_id" to contentId))
        suspendCall {
            episodeUseCase.addOrRemoveLike(LikeAddOrRemoveRequest(showId, contentId, like)).first()
                .onSuccess { response ->
                    updateState {
                        copy(episodes = episodes.map {
                            if (it.contentId == contentId) it.copy(isLiked = response.isLiked, likeCount = response.likeCount) else it
                        })
                    }
                }
                .onFailure { showToast(if (like) "Failed to add Like" else "Failed to remove Like") }
        }
    }

    fun toggleMyList() {
        val current = state.value
        val add = current.isShowBookMarked != true
        trackEvent(if (add) "my_list_add" else "my_list_remove", mapOf("show_id" to current.showId))
        suspendCall {
            episodeUseCase.addOrRemoveBookMark(BookMarkAddOrRemoveRequest(current.showId, add)).first()
                .onSuccess { response ->
                    updateState { copy(isShowBookMarked = response.isBookMarked, bookMarkCount = response.bookMarkCount) }
                }
                .onFailure { showToast(if (add) "Failed to add to My List" else "Failed to remove from My List") }
        }
    }

    fun share() {
        val showId = state.value.showId
        suspendCall {
            ShareDetailsCollector(showId, this@FeedViewModel).collect(getShareDetailsUseCase(showId).first())
        }
    }

    fun openNextShow() {
        state.value.nextShowId?.let { postSideEffect(FeedSideEffect.OpenShow(it)) }
    }

    companion object {
        private val SUBSCRIBED = setOf(
            UserState.PREMIUM,
            UserState.PREMIUM_ACTIVE,
            UserState.PREMIUM_COUPON,
            UserState.PREMIUM_MANDATE_CANCELED,
        )

        fun UserState.isSubscribed(): Boolean = this in SUBSCRIBED
    }
}

/** The Koin factory builds the feed's view model under this name. */
typealias EpisodePlayerViewModel = FeedViewModel

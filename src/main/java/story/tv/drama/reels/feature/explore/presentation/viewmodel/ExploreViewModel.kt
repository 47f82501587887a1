package story.tv.drama.reels.feature.explore.presentation.viewmodel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.domain.model.ExploreMarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.explore.domain.usecase.ExploreUseCase
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCase
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCase
import unnamed.AlignmentProvider
import unnamed.AnalyticsManager
import unnamed.ArrangementProvider
import unnamed.AuthRepository
import unnamed.ConfigProvider
import unnamed.DeepLinkHandler
import unnamed.ExploreCache
import unnamed.ExploreFilter
import unnamed.NavigationState
import unnamed.ShareHelper
import unnamed.ViewStateFactory
import unnamed.ExploreAction
import unnamed.ExploreSideEffect
import unnamed.ExploreUiState
import unnamed.HapticFeedback
import unnamed.Konnectivity

/**
 * The explore feed: episodes to swipe through, with "Recommend more Stories" cards between them.
 * Pages load as the user nears the end of what is loaded.
 */
class ExploreViewModel(
    private val exploreUseCase: ExploreUseCase,
    private val konnectivity: Konnectivity,
    analyticsManager: AnalyticsManager,
    private val hapticFeedback: HapticFeedback,
) : BaseViewModel<ExploreUiState, ExploreSideEffect>(analyticsManager) {

    /** As Koin builds it (SingletonDefinitionLambda 20): the use case, connectivity, analytics and haptics are what it reads. */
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
    ) : this(exploreUseCase, authRepository, analyticsManager, navigationState)

    private var loadJob: Job? = null

    init {
        loadNextPage()
    }

    override fun setDefaultState(): ExploreUiState = ExploreUiState()

    fun onAction(action: ExploreAction) {
        when (action) {
            is ExploreAction.PageChanged -> {
                updateState { it.copy(currentIndex = action.index) }
                (state.value.items.getOrNull(action.index) as? ExploreFeed)?.let { feed ->
                    trackEvent("explore_video_seen", mapOf("drama_id" to feed.explore.showInfo.id, "pos_id" to action.index))
                }
                if (action.index >= state.value.items.size - PREFETCH_DISTANCE) loadNextPage()
            }

            is ExploreAction.EpisodeWatched -> markWatched(action.index)

            is ExploreAction.OpenShow -> {
                hapticFeedback.performHaptic()
                if (konnectivity.isConnected) {
                    trackEvent("explore_show_clicked", mapOf("drama_id" to action.showId, "source" to action.source))
                    postSideEffect(ExploreSideEffect.NavigateToShow(action.showId))
                } else {
                    showNoInternetToast()
                }
            }

            ExploreAction.Retry -> {
                updateState { it.copy(error = null) }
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

    /** One page at a time; nothing more once a page came back empty, or while a page is loading. */
    private fun loadNextPage() {
        val current = state.value
        if (current.endReached || loadJob?.isActive == true) return
        if (!konnectivity.isConnected) {
            showNoInternetToast()
            return
        }
        updateState { it.copy(isLoading = true) }
        loadJob = suspendCall {
            exploreUseCase.getExploreShows(current.nextPage, PAGE_SIZE, interstitialCounter()).first().fold(
                onSuccess = { page ->
                    updateState {
                        it.copy(
                            items = it.items + page,
                            isLoading = false,
                            nextPage = it.nextPage + 1,
                            endReached = page.isEmpty(),
                            error = null,
                        )
                    }
                },
                onFailure = {
                    updateState { it.copy(isLoading = false, error = ERROR_MESSAGE) }
                },
            )
        }
    }

    /** A failed report is not retried; the feed goes on. */
    private fun markWatched(index: Int) {
        val feed = state.value.items.getOrNull(index) as? ExploreFeed ?: return
        val explore = feed.explore
        suspendCall {
            exploreUseCase.exploreMarkShowAsWatched(
                ExploreMarkShowAsWatchedRequestBody(
                    showId = explore.showInfo.id,
                    contentId = explore.episodeInfo.leftCoin,
                    requestId = explore.requestId,
                )
            ).first()
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
        const val PREFETCH_DISTANCE = 3
        const val ERROR_MESSAGE = "Something went wrong Please try again"
    }
}

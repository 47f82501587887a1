/*
 * Drives the home tab's UI state, kept as one UIState. That state changes only through
 * updateState, and one-off navigation and share events go out through postSideEffect. On
 * construction it reads three experiment variants, starts the category-then-layout load, and
 * subscribes to flexible in-app update states. After that, every UI interaction enters through
 * onAction, which hands off to a handler. Section rows load lazily per section id, tracked by
 * loadingSectionIds and sectionStates. Category and all-drama lists use Paging flows cached in
 * viewModelScope, which a refresh discards so they are rebuilt against the new layout. The class
 * also resolves a deferred deeplink show id against the stored user state and tracks scroll
 * position for a back-to-top button.
 */
package story.tv.drama.reels.feature.hometab.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

import org.koin.core.scope.Scope

import story.tv.drama.reels.core.data.AppProperties
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchSuggestedPopupShowUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase.GetAppUpdateEligibilityUseCase
import story.tv.drama.reels.core.presentation.AppViewModel
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.domain.usecase.GetHomeLayoutUseCase

import unnamed.Action
import unnamed.AnalyticsManager
import unnamed.AnalyticsPlatform
import unnamed.AppUpdateState
import unnamed.ConnectivityMonitor
import unnamed.ContentItem
import unnamed.DeepLinkViewModel
import unnamed.DefaultSentinelFactory
import unnamed.FlexibleUpdateState
import unnamed.FlowCoordinator
import unnamed.HomeItemIdentifier
import unnamed.HomeResolution
import unnamed.HomeTabCategory
import unnamed.ImageLoadingState
import unnamed.InternalStore_Factory
import unnamed.MatchParentSpySizeProvider
import unnamed.MixedSectionPagingSource
import unnamed.NotifPermissionSettingRedirectionManager
import unnamed.ReducedHomeResolution
import unnamed.SectionPagingSource
import unnamed.SectionState
import unnamed.ToastColors
import unnamed.UIEvent
import unnamed.UIState

/**
 * The Koin scope passed in is closed in onCleared, so its lifetime is tied to this view model. The
 * notification redirection manager arrives as a Lazy and is only resolved when a NotifAction is
 * handled.
 */
open class HomeTabViewModel(
    private val getHomeLayoutUseCase: GetHomeLayoutUseCase,
    private val getSectionContentUseCase: GetSectionContentUseCase,
    private val konnectivity: ConnectivityMonitor,
    private val hapticFeedback: DefaultSentinelFactory,
    analyticsManager: AnalyticsManager,
    private val homeTabKoinScope: Scope,
    private val appUpdateManager: MatchParentSpySizeProvider,
    private val appViewModel: AppViewModel,
    private val deeplinkManager: DeepLinkViewModel,
    private val getAppUpdateEligibilityUseCase: GetAppUpdateEligibilityUseCase,
    private val experimentProvider: AppUpdateState,
    private val notifPermissionSettingRedirectionManagerProvider: Lazy<NotifPermissionSettingRedirectionManager>,
    private val suggestedPopupShowUseCase: FetchSuggestedPopupShowUseCase,
    private val fetchShowUseCase: FetchShowUseCase,
    private val showInfoUseCase: ShowInfoUseCase,
    private val dataStoreManager: DataStoreManager,
    private val categoryDetailsUseCase: InternalStore_Factory,
    private val heartbeatManager: FlowCoordinator,
    private val customPlayer: ImageLoadingState,
    private val homeItemIdentifier: HomeItemIdentifier
) : BaseViewModel<UIState, UIEvent>(analyticsManager) {
    /**
     * Grows by one on every refresh and is copied into the state, so each refresh produces a state
     * whose refreshCounter differs from the one before.
     */
    private var refreshCounter = 0

    /**
     * Last index handed to handleScrollState. The next call compares against it to tell scrolling
     * up from scrolling down or staying put.
     */
    private var previousFirstVisibleItemIndex = 0
    /**
     * Becomes true once the first visible index goes above 5 and false once it drops below 4.
     * ThresholdAction can also set it directly.
     */
    private var hasScrolledPastThreshold = false

    /**
     * JoinInit runs from here, so the first category and layout load starts as soon as the view
     * model exists, as long as the device is connected.
     */
    init {
        observeInternetState()
        initABValues()
        onAction(Action.JoinInit)
        observeFlexibleUpdateState()
    }

    override fun setDefaultState(): UIState = UIState()

    /**
     * Each variant is converted with toInt, so a non-numeric variant throws NumberFormatException
     * inside the launched call and none of the three values reach the state.
     */
    private fun initABValues() {
        suspendCall {
            val searchV2Variant =
                experimentProvider.experimentManager.getExperimentVariant("enable_search_android").toInt()
            val reduceResolutionVariant =
                experimentProvider.experimentManager.getExperimentVariant("reduce_resolution_in_hp_android").toInt()
            val zoomedCardVariant =
                experimentProvider.experimentManager.getExperimentVariant("zoomed_card_autoplay_android").toInt()
            updateState {
                it.copy(
                    isSearchV2 = searchV2Variant,
                    reduceResolutionVariant = reduceResolutionVariant,
                    zoomedCardAutoplayVariant = zoomedCardVariant
                )
            }
            // Autoplay is enabled only for variant 1. For example, 0 or 2 both leave
            // isZoomedCardAutoplayEnabled false.
            homeItemIdentifier.isZoomedCardAutoplayEnabled = zoomedCardVariant == 1
        }
    }

    private fun observeInternetState() {
        suspendCall {
            konnectivity.connectionState.collect { }
        }
    }

    /**
     * When offline it only shows a toast, and isLoading and error are left as they were. When
     * online it fetches categories first and then the home layout.
     */
    private fun loadInitialData(isRefresh: Boolean = false) {
        if (konnectivity.isConnected()) {
            trackEvent(
                "home_page_ui_render",
                emptyMap(),
                listOf(AnalyticsPlatform.MIXPANEL, AnalyticsPlatform.FIREBASE, AnalyticsPlatform.NEURONET)
            )
            suspendCall {
                updateState { it.copy(isLoading = true, error = null) }
                val layoutResult =
                    categoryDetailsUseCase.fetchCategories()
                // A Result is either a success or a failure, so exactly one of these two branches
                // runs. The layout is therefore fetched once whether the categories load or not,
                // and a failed category load keeps the previous categories.
                if (layoutResult.isSuccess) {
                    val reducedLayout = layoutResult.getOrThrow()

                    updateState { state ->
                        state.copy(categories = reducedLayout)
                    }

                    // A first load always selects the first category. A refresh keeps the current
                    // selection and falls back to the first category only when none is selected.
                    // An empty category list gives null.
                    if (!isRefresh) {
                        updateState { state ->
                            state.copy(selectedCategory = reducedLayout.firstOrNull())
                        }
                    } else {
                        updateState { state ->
                            state.copy(selectedCategory = state.selectedCategory ?: reducedLayout.firstOrNull())
                        }
                    }

                    reducedLayout.toString()

                    fetchHomeLayout(isRefresh)
                }
                if (layoutResult.exceptionOrNull() != null) {
                    fetchHomeLayout(isRefresh)
                }
            }
        } else {
            showNoInternetToast()
        }
    }

    /**
     * On success it clears isLoading, stores the sections and marks the layout loaded. On failure
     * handleLayoutError clears isLoading and sets the error. In both cases isRefreshing is reset
     * only for refresh calls, which is what ends the pull-to-refresh started by refreshData.
     */
    private suspend fun fetchHomeLayout(isRefresh: Boolean) {
        getHomeLayoutUseCase.getHomeLayout().fold(
            onSuccess = { layout ->
                trackEvent(
                    "home_page_loaded",
                    emptyMap(),
                    listOf(AnalyticsPlatform.MIXPANEL, AnalyticsPlatform.FIREBASE, AnalyticsPlatform.NEURONET)
                )
                updateState {
                    it.copy(
                        isLoading = false,
                        isRefreshing = if (isRefresh) false else it.isRefreshing,
                        sections = layout,
                        isLayoutLoaded = true
                    )
                }
            },
            onFailure = { error ->
                trackEvent(
                    "home_page_loading_failure",
                    mapOf("error_code" to error.message.toString()),
                    listOf(AnalyticsPlatform.MIXPANEL, AnalyticsPlatform.FIREBASE, AnalyticsPlatform.NEURONET)
                )
                handleLayoutError()
                if (isRefresh) {
                    updateState { it.copy(isRefreshing = false) }
                }
            }
        )
    }

    /**
     * Maps a variant id to a resolution. For example, 1 gives MEDIUM, 2 gives LOW, and 0 or any
     * other id gives null.
     */
    fun getReducedHomeResolution(reducedHomeVariantId: Int): HomeResolution? {
        return when (reducedHomeVariantId) {
            1 -> ReducedHomeResolution.MEDIUM
            2 -> ReducedHomeResolution.LOW
            else -> null
        }
    }

    /**
     * First-page size per section kind. For example, a Featured section asks for 15 items,
     * Vertical3GridCard for 9 and Vertical3GridCardx2 for 6. Every other kind, and a section id
     * that matches no section (null), asks for 10.
     */
    fun getPaginationSize(targetSection: HomeSection?): Int {
        return when (targetSection) {
            is HomeSection.Featured -> 15
            is HomeSection.Vertical3GridCard -> 9
            is HomeSection.Vertical3GridCardx2 -> 6
            else -> 10
        }
    }

    /**
     * A section is skipped while its load is in flight, or once it holds content without an error.
     * A section with an error, or one that loaded an empty list, is requested again on the next
     * LoadSectionAction.
     */
    private fun loadSectionContent(sectionId: String) {
        val state = getState().value

        if (sectionId in state.loadingSectionIds) return

        val content = state.sectionStates[sectionId]

        if (content != null && content.content.isNotEmpty() && !content.hasError) return

        val targetSection = state.sections.find {
            it.config.sectionId == sectionId
        }

        // AllDrama sections are not loaded here. Their items come from the paging flow built by
        // createAllDramaPagingFlowIfNeeded.
        if (targetSection is HomeSection.AllDrama) {
            return
        }
        suspendCall {
            loadSectionContentInternal(sectionId, getPaginationSize(targetSection))
        }
    }

    private suspend fun loadSectionContentInternal(sectionId: String, pageSize: Int) {
        // The id is marked as loading before the request, and updateSectionState clears the mark
        // on both success and failure.
        updateState { it.copy(loadingSectionIds = it.loadingSectionIds + sectionId) }
        // Only the first emission of the flow is used. The flow is called with 0 and the page size
        // from getPaginationSize.
        getSectionContentUseCase.getSectionContentWithPaging(sectionId, 0, pageSize)
            .first()
            .fold(
                onSuccess = { response ->
                    handleContentSuccess(sectionId, response)
                },
                onFailure = { error ->
                    handleContentError(sectionId, error)
                }
            )
    }

    /**
     * Replaces any earlier state for this id with a fresh SectionState, so a previous error flag
     * is dropped once content arrives.
     */
    private fun handleContentSuccess(sectionId: String, response: List<ContentItem>){
        updateSectionState(sectionId) {
            SectionState(sectionId = sectionId, content = response)
        }
    }

    /**
     * Stores only the error flag. Any content the section showed before is replaced by an empty
     * SectionState, which makes loadSectionContent retry it.
     */
    private fun handleContentError(sectionId: String, error: Throwable){
        error.message
        updateSectionState(sectionId) {
            SectionState(sectionId = sectionId, hasError = true)
        }
    }

    /**
     * Writes the section result and removes the loading mark in one updateState, so no emitted
     * state shows a section as both loaded and still loading. The map and set are copied with
     * toMutableMap and toMutableSet, so the previous state's collections are not changed.
     */
    private fun updateSectionState(sectionId: String, contentState: () -> SectionState) {
        updateState { state ->
            val sectionStates = state.sectionStates.toMutableMap()
            sectionStates[sectionId] = contentState()
            val loadingSectionIds = state.loadingSectionIds.toMutableSet()
            loadingSectionIds.remove(sectionId)
            state.copy(
                sectionStates = sectionStates,
                loadingSectionIds = loadingSectionIds
            )
        }
    }

    /**
     * Haptic feedback plays even when offline. The navigation event and the clearing of
     * continueWatchingShow happen only when connected.
     */
    private fun handleContentClick(sectionName: String, contentId: String, sectionId: String) {
        hapticFeedback.performHapticFeedback()
        checkInternetConnectivity {
            postSideEffect(
                UIEvent.ContentClick(
                    sectionName = sectionName,
                    contentId = contentId,
                    sectionId = sectionId
                )
            )
            updateState { it.copy(continueWatchingShow = null) }
        }
    }

    /**
     * Runs the block only while the monitor reports a connection. Otherwise it shows the
     * no-internet toast and skips the block.
     */
    fun checkInternetConnectivity(isConnected: () -> Unit) {
        if (konnectivity.isConnected()) {
            isConnected()
        } else {
            showNoInternetToast()
        }
    }

    /**
     * Follows the same path as handleContentClick and posts the same ContentClick event.
     */
    private fun handleFeaturedClick(sectionName: String, contentId: String, sectionId: String){
        hapticFeedback.performHapticFeedback()
        checkInternetConnectivity {
            postSideEffect(
                UIEvent.ContentClick(
                    sectionName = sectionName,
                    contentId = contentId,
                    sectionId = sectionId
                )
            )
            updateState { it.copy(continueWatchingShow = null) }
        }
    }

    /**
     * The search event is posted with "home" as its source.
     */
    private fun handleSearchClick(source: String) = run {
        hapticFeedback.performHapticFeedback()
        checkInternetConnectivity {
            postSideEffect(UIEvent.GoToSearch("home"))
        }
    }

    /**
     * The free-trial event is posted with "home" as its source.
     */
    private fun handleFreeTrialClick(source: String) {
        hapticFeedback.performHapticFeedback()
        checkInternetConnectivity {
            postSideEffect(UIEvent.FreeTrial("home"))
        }
    }

    /**
     * Example: moving from index 7 to 5 first marked the threshold at 7 and now scrolls up, so the
     * button shows. Moving from 2 to 5 never passed the threshold, so it stays hidden. Index 3
     * hides it and resets the threshold. Repeating the same index keeps whatever is currently
     * shown.
     */
    private fun handleScrollState(firstVisibleItemIndex: Int) {
        val scrollingUp = firstVisibleItemIndex < previousFirstVisibleItemIndex
        val position = firstVisibleItemIndex == previousFirstVisibleItemIndex
        previousFirstVisibleItemIndex = firstVisibleItemIndex

        // Indexes 4 and 5 form a dead zone: the button keeps showing only once the list went past it
        val shouldShow = when {
            firstVisibleItemIndex >= 4 && firstVisibleItemIndex <= 5 -> {
                if (hasScrolledPastThreshold) {
                    if (position) {
                        getState().value.showBackToTop
                    } else {
                        scrollingUp
                    }
                } else {
                    false
                }
            }

            firstVisibleItemIndex > 5 -> {
                hasScrolledPastThreshold = true
                if (position) {
                    getState().value.showBackToTop
                } else {
                    scrollingUp
                }
            }

            else -> {
                hasScrolledPastThreshold = false
                false
            }
        }

        // The state is updated only when the visibility actually changes, so the frequent scroll
        // callbacks do not emit identical states.
        if (getState().value.showBackToTop != shouldShow)
            updateState { it.copy(showBackToTop = shouldShow) }
    }

    /**
     * Sections already in the state are kept, so a failed refresh still shows the earlier layout
     * alongside the error text.
     */
    private fun handleLayoutError() {
        updateState { state ->
            state.copy(
                isLoading = false,
                error = "Failed to load home data"
            )
        }
    }

    /**
     * Clears section results, loading marks and both all-drama flows so they are rebuilt from the
     * new layout. The selected category and categoryPagingFlow are kept. isRefreshing stays true
     * until fetchHomeLayout resets it.
     */
    private fun refreshData() {
        refreshCounter++
        updateState {
            it.copy(
                isRefreshing = true,
                sectionStates = emptyMap(),
                loadingSectionIds = emptySet(),
                allDramaPagingFlow = null,
                allDramaMixedPagingFlow = null,
                refreshCounter = refreshCounter
            )
        }
        loadInitialData(isRefresh = true)
    }

    /**
     * The first category acts as the default home view and uses no category flow. Any other
     * category gets a newly built paging flow on every click, even a repeat click. Example: with
     * categories [A, B], clicking B builds a flow for B's id, and clicking A sets it back to null.
     */
    private fun handleCategoryClick(homeTabCategory: HomeTabCategory) {
        hapticFeedback.performHapticFeedback()
        updateState { it.copy(selectedCategory = homeTabCategory) }

        if (homeTabCategory.id != (getState().value.categories).firstOrNull()?.id) {
            val flow = createPagingFlow(homeTabCategory.id)
            updateState { it.copy(categoryPagingFlow = flow) }
        } else {
            updateState { it.copy(categoryPagingFlow = null) }
        }
    }

    /**
     * Only plays haptic feedback.
     */
    private fun handleBannerClick(contentId: String) {
        hapticFeedback.performHapticFeedback()
    }

    /**
     * Single entry point for UI interactions. Each Action maps to one handler or state change, and
     * nothing is returned to the caller.
     */
    fun onAction(action: Action) {
        when (action) {
            is Action.JoinInit -> {
                loadInitialData()
            }

            is Action.RefreshAction -> {
                if (konnectivity.isConnected()) {
                    refreshData()
                } else {
                    showNoInternetToast()
                }
            }

            is Action.FreeTrialAction -> handleFreeTrialClick(action.source)

            is Action.ContentClickAction -> {
                handleContentClick(action.sectionName, action.contentId, action.sectionId)
            }

            is Action.SeeAllAction -> {
                // A see-all request without a section id is dropped without feedback or tracking.
                if (action.sectionId != null) {
                    handleSeeAllClick(action.sectionId, action.title)
                }
            }

            is Action.BannerAction -> handleBannerClick(action.contentId)

            is Action.FeaturedAction -> handleFeaturedClick(
                action.sectionName,
                action.contentId,
                action.sectionId
            )

            is Action.LoadSectionAction -> loadSectionContent(action.sectionId)

            is Action.ClearStateAction -> {
            }

            is Action.FreeTrialAction2 -> {
                handleFreeTrialClick(action.source)
            }

            is Action.OnSearchClick -> {
                handleSearchClick(action.source)
            }

            // Clears the shared update state in AppViewModel as well as the local sheet flag, so
            // the sheet does not come back from the next emitted state.
            Action.ClearFlexibleUpdateAction -> {
                appViewModel.clearFlexibleUpdateState()
                updateState { it.copy(shouldLaunchUpdateSheet = false) }
            }

            Action.ResetFlowAction -> updateState { it.copy(isUpdateProgressDialogVisible = false) }

            Action.StartFlexibleUpdateAction -> {
                // The sheet flag is cleared before the update starts, so the sheet is not launched
                // again while the update runs.
                updateState { it.copy(shouldLaunchUpdateSheet = false) }
                appUpdateManager.startFlexibleUpdate()
            }

            Action.DismissUpdateAction -> {
                appUpdateManager.dismissUpdate()
            }

            Action.CompleteUpdateAction -> {
                // After completing the update, the local state is set to NotAvailable and both the
                // sheet and the progress dialog are hidden.
                appUpdateManager.playAppUpdateManager.completeUpdate()
                updateState {
                    it.copy(
                        shouldLaunchUpdateSheet = false,
                        isUpdateProgressDialogVisible = false,
                        flexibleUpdateState = FlexibleUpdateState.NotAvailable
                    )
                }
            }

            is Action.TrackEventAction -> {
                trackEvent(action.eventName, action.properties, action.platforms)
            }

            is Action.ShowNotifPermissionsBannerAction -> {
                // Records the denial in the state before showing the banner.
                updateState { it.copy(isNotifPermissionDenied = true) }
                showNotifPermissionsBanner()
            }

            is Action.NotifAction -> {
                trackEvent(
                    "notification_permission_strip_action",
                    mapOf("option_id" to "click")
                )
                // Reading value resolves the Lazy on the first NotifAction.
                notifPermissionSettingRedirectionManagerProvider.value.redirectToSettings()
            }

            is Action.DefaultSentinel -> {
                // Hides the banner without the tracking event that hideNotifPermissionsBanner
                // sends.
                updateState { it.copy(shouldShowNotifPermissionsBanner = false) }
            }

            is Action.ScrollAction -> {
                handleScrollState(action.firstVisibleItemIndex)
            }

            is Action.BackToTopAction -> {
                // shouldScrollToTop stays true until a DismissErrorAction clears it.
                updateState { it.copy(showBackToTop = false, shouldScrollToTop = true) }
                postSideEffect(UIEvent.BackToTop)
                trackEvent(
                    "back_to_top_clicked",
                    mapOf("option_id" to "button_clicked"),
                    listOf(AnalyticsPlatform.MIXPANEL, AnalyticsPlatform.NEURONET)
                )
            }

            is Action.DismissErrorAction -> {
                updateState { it.copy(shouldScrollToTop = false) }
            }

            is Action.ThresholdAction -> {
                // Syncs the scroll fields without touching the state. For example, index 8 marks
                // the threshold as passed, so a following handleScrollState at index 5 while
                // scrolling up shows the button.
                hasScrolledPastThreshold = action.firstVisibleItemIndex > 5
                previousFirstVisibleItemIndex = action.firstVisibleItemIndex
            }

            Action.ResetAction -> updateState { it.copy(suggestedPopupShow = null) }

            Action.ContinueWatchingAction -> {
                // The flag is cleared right after the fetch starts, so later
                // ContinueWatchingActions do nothing until something sets it true again.
                if (getState().value.shouldFetchContinueWatching) {
                    showContinueWatchingStrip("cw")
                    updateState { it.copy(shouldFetchContinueWatching = false) }
                }
            }

            is Action.DismissContinueWatchingStrip -> {
                updateState {
                    it.copy(
                        continueWatchingShow = null
                    )
                }
            }

            is Action.FeaturedPriorityAction -> {
                handleFeaturedPriorityShow(action.showId, action.contentList)
            }

            is Action.CategoryAction -> {
                // A category that matches an id in the loaded list switches the home view in place
                // and is tracked. The return ends onAction there. Any other category opens the
                // see-all screen with its id and name instead.
                val homeTabCategory = action.category

                val categoryList = getState().value.categories

                for (category in categoryList) {
                    if (category.id == homeTabCategory.id) {
                        handleCategoryClick(homeTabCategory)
                        trackEvent(
                            "home_category_click",
                            mapOf(
                                "source" to action.source,
                                "section_name" to homeTabCategory.name,
                                "section_id" to homeTabCategory.id
                            )
                        )
                        return
                    }
                }
                handleSeeAllClick(homeTabCategory.id, homeTabCategory.name)
            }

            is Action.ShareAction -> {
                hapticFeedback.performHapticFeedback()
                postSideEffect(UIEvent.ShareClick)
            }
        }
    }

    /**
     * Navigation happens only when connected, but the see-all event is tracked in every case,
     * including offline.
     */
    private fun handleSeeAllClick(sectionId: String, title: String) {
        hapticFeedback.performHapticFeedback()
        checkInternetConnectivity {
            postSideEffect(
                UIEvent.SeeAllClick(
                    title = title,
                    sectionId = sectionId
                )
            )
        }
        trackEvent(
            "section_see_all_clicked",
            mapOf(
                "category_name" to title,
                "section_id" to sectionId
            ),
            listOf(AnalyticsPlatform.MIXPANEL, AnalyticsPlatform.FIREBASE, AnalyticsPlatform.NEURONET)
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared. Nothing resolved from this scope should be used once the
        // view model is cleared.
        homeTabKoinScope.close()
    }

    /**
     * Loads 20 items up front and 20 per page. With prefetchDistance 1, the next page is requested
     * only when access reaches the last loaded item. cachedIn keeps loaded pages in
     * viewModelScope, so new collectors reuse them until the view model is cleared.
     */
    private fun createPagingFlow(sectionId: String): Flow<PagingData<ContentItem>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 1,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                SectionPagingSource(getSectionContentUseCase, 0, sectionId)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Builds the flow at most once per layout. It stays null until the sections include an
     * AllDrama section with a section id. refreshData sets it back to null, so the next call after
     * a refresh builds it again.
     */
    fun createAllDramaPagingFlowIfNeeded() {
        val state = getState().value
        if (state.allDramaPagingFlow == null) {
            val allDramaSection = state.sections.find {
                it is HomeSection.AllDrama
            }
            allDramaSection?.config?.sectionId?.let { sectionId ->
                val flow = createPagingFlow(sectionId)
                updateState { it.copy(allDramaPagingFlow = flow) }
            }
        }
    }

    /**
     * Same pattern as createAllDramaPagingFlowIfNeeded, but for the AllDramaMixed section and
     * backed by MixedSectionPagingSource.
     */
    fun createAllDramaMixedPagingFlowIfNeeded() {
        val state = getState().value
        if (state.allDramaMixedPagingFlow == null) {
            val allDramaMixedSection = state.sections.find {
                it is HomeSection.AllDramaMixed
            }
            allDramaMixedSection?.config?.sectionId?.let { sectionId ->
                val flow = createMixedPagingFlow(sectionId)
                updateState { it.copy(allDramaMixedPagingFlow = flow) }
            }
        }
    }

    private fun createMixedPagingFlow(sectionId: String): Flow<PagingData<ContentItem>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 1,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                MixedSectionPagingSource(getSectionContentUseCase, 0, sectionId)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Every state emitted by AppViewModel is passed to handleFlexibleUpdateStateChange for as long
     * as the collection runs.
     */
    private fun observeFlexibleUpdateState() {
        suspendCall {
            val state = appViewModel.getFlexibleUpdateState()
            state.collect { handleFlexibleUpdateStateChange(it) }
        }
    }

    /**
     * Feeds the update manager's install states into the same handler, so both this source and
     * AppViewModel can drive the same UI fields.
     */
    fun initFlexibleUpdateObservers() {
        suspendCall {
            appUpdateManager.installStates.collect { handleFlexibleUpdateStateChange(it) }
        }
    }

    /**
     * UpdateCheck triggers an eligibility check once. Downloading shows the progress dialog.
     * Downloaded hides it and shows a toast. NotAvailable, Failed, Unknown and Installed hide both
     * the sheet and the dialog. Idle and Cancelled only record the state.
     */
    fun handleFlexibleUpdateStateChange(updateState: FlexibleUpdateState) {
        updateState.toString()
        when (updateState) {
            is FlexibleUpdateState.UpdateCheck -> {
                if (!updateState.isEligibilityChecked) {
                    checkForUpdateEligibility(updateState)
                }
            }

            is FlexibleUpdateState.Downloading -> {
                // The parameter is also named updateState, so the state-update method has to be
                // called through this.
                this.updateState {
                    it.copy(
                        shouldLaunchUpdateSheet = false,
                        isUpdateProgressDialogVisible = true,
                        flexibleUpdateState = updateState
                    )
                }
            }

            is FlexibleUpdateState.Downloaded -> {
                this.updateState {
                    it.copy(
                        shouldLaunchUpdateSheet = false,
                        isUpdateProgressDialogVisible = false,
                        flexibleUpdateState = updateState
                    )
                }
                showToast(
                    "App Update downloaded successfully",
                    ToastColors.SUCCESS_BACKGROUND,
                    ToastColors.SUCCESS_TEXT
                )
            }

            is FlexibleUpdateState.NotAvailable,
            is FlexibleUpdateState.Failed,
            is FlexibleUpdateState.Unknown,
            is FlexibleUpdateState.Installed -> {
                this.updateState {
                    it.copy(
                        shouldLaunchUpdateSheet = false,
                        isUpdateProgressDialogVisible = false,
                        flexibleUpdateState = updateState
                    )
                }
            }

            is FlexibleUpdateState.Idle,
            is FlexibleUpdateState.Cancelled -> {
                this.updateState { it.copy(flexibleUpdateState = updateState) }
            }
        }
    }

    /**
     * collectLatest handles every eligibility value. Only true opens the update sheet and stores
     * the UpdateCheck state. False leaves the state as it was.
     */
    private fun checkForUpdateEligibility(flexibleUpdateState: FlexibleUpdateState.UpdateCheck) {
        suspendCall {
            getAppUpdateEligibilityUseCase().collectLatest { isEligible ->
                if (isEligible) {
                    updateState {
                        it.copy(
                            shouldLaunchUpdateSheet = true,
                            flexibleUpdateState = flexibleUpdateState
                        )
                    }
                }
            }
        }
    }

    private fun handleFeaturedPriorityShow(
        showId: String,
        contentList: List<ContentItem>
    ) {
        // The show is already listed, so nothing needs to be fetched
        if (contentList.any { it.id == showId }) {
            contentList.firstOrNull { it.id == showId }
            return
        }

        suspendCall {
            // When the show is missing from the list, every emitted show info replaces
            // featuredPriorityShow. When the show is already listed, featuredPriorityShow is not
            // changed.
            showInfoUseCase.fetchShowInfo(showId).collectLatest { showInfo ->
                updateState {
                    it.copy(
                        featuredPriorityShow = showInfo,
                    )
                }
            }
        }
    }

    /**
     * Hides the banner and sends a hide event, unlike DefaultSentinel, which only hides it.
     */
    fun hideNotifPermissionsBanner() {
        updateState {
            it.copy(
                shouldShowNotifPermissionsBanner = false
            )
        }
        trackEvent("notification_permission_strip_hide")
    }

    fun showNotifPermissionsBanner() {
        suspendCall {
            updateState { it.copy(shouldShowNotifPermissionsBanner = true) }
            trackEvent("notification_permission_strip_seen")
        }
    }

    /**
     * Each show emitted for the given type replaces continueWatchingShow. An exception from the
     * fetch is caught, and the last stored show stays in place.
     */
    private fun showContinueWatchingStrip(showType: String) {
        suspendCall {
            try {
                fetchShowUseCase.fetchShow(showType).collectLatest { show ->
                    updateState { it.copy(continueWatchingShow = show) }
                }
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    fun fetchSuggestedPopUpShow() {

        suspendCall {
            // Example: "organic" or an empty value goes on to fetch the popup, while any other
            // value, such as "deeplink", returns without a request.
            val launchSource = AppProperties.get("app_launch_source")
            // The popup is only fetched for organic or unknown launches
            if (launchSource != "organic" && launchSource.isNotEmpty()) {
                return@suspendCall
            }

            try {
                // Each emitted popup show replaces suggestedPopupShow. A thrown exception is
                // caught, so the popup simply stays as it was.
                suggestedPopupShowUseCase.fetchSuggestedPopUpShow().collectLatest { popupShow ->
                    updateState { it.copy(suggestedPopupShow = popupShow) }
                }
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * Example: when a deferred link yields "abc", "abc" is saved under the free-trial key. A
     * trial-eligible user then gets the result of checkForTrialEligibleDeferredShowId. Any other
     * user has that key reset to an empty string and gets "abc" back. With no deferred URL, showId
     * is null.
     */
    suspend fun fetchShowIdFromDeferredDeeplink(): String? {
        var showId = deeplinkManager.deferredDeeplinkUrl?.let { deeplinkManager.extractShowId(it) }

        if (!showId.isNullOrEmpty()) {
            dataStoreManager.setData(
                DataStoreKey.FREE_TRIAL_DEFERRED_SHOW_ID,
                showId
            )
        }
        return when (dataStoreManager.getUserState()) {
            UserState.TRIAL_ELIGIBLE -> {
                showId = checkForTrialEligibleDeferredShowId(showId)
                showId
            }
            else -> {
                dataStoreManager.setData(
                    DataStoreKey.FREE_TRIAL_DEFERRED_SHOW_ID,
                    ""
                )
                showId
            }
        }
    }

    /**
     * A null session id falls back to the id stored by an earlier call, while a non-null one is
     * saved. A blank value, including an empty id from the link, gives null. Otherwise the user
     * state is read again: if the user is still trial-eligible the value is returned, and if not
     * the stored id is cleared and the session id is returned.
     */
    private suspend fun checkForTrialEligibleDeferredShowId(sessionShowId: String?): String? {
        val sessionData = if (sessionShowId == null) {
            dataStoreManager.getData(DataStoreKey.DEFERRED_SHOW_ID)
        } else {
            dataStoreManager.setData(
                DataStoreKey.DEFERRED_SHOW_ID,
                sessionShowId
            )
            sessionShowId
        }

        if (sessionData.isBlank()) {
            return null
        }

        val userState = dataStoreManager.getUserState()

        return if (userState == UserState.TRIAL_ELIGIBLE) {
            sessionData
        } else {
            dataStoreManager.setData(
                DataStoreKey.DEFERRED_SHOW_ID,
                ""
            )
            sessionShowId
        }
    }

    fun getCustomPlayer() = customPlayer
    fun getHeartbeatManager() = heartbeatManager
    fun getHomeItemIdentifier() = homeItemIdentifier
    /**
     * After this, fetchShowIdFromDeferredDeeplink finds no URL, so a trial-eligible user falls
     * back to the show id saved earlier.
     */
    fun clearDeferredDeeplink() {
        deeplinkManager.deferredDeeplinkUrl = null
        deeplinkManager.deferredDeeplinkData = null
    }

    /** Whether the home list rests on the mixed all-dramas section's chunks (SectionChunkLoader sets it). */
    var chunkActive: Boolean = false

    /** The title of the all-dramas section the list rests in, pinned above the list; null hides it. */
    val chunkState = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)

    /** The home items on screen by id with their position, as DispatchLambda's visibility mode keeps them. */
    val visibleItems: MutableMap<String, Int> = LinkedHashMap()
    var isTracking: Boolean = false

    /** The items on screen as last handed on by [flush]. */
    val flushedItems = kotlinx.coroutines.flow.MutableStateFlow<Map<String, Int>>(emptyMap())

    fun flush() {
        // toMap copies the current items, so later changes to visibleItems do not alter the
        // emitted map. A StateFlow emits nothing when the new map equals the current one.
        flushedItems.value = visibleItems.toMap()
    }

    fun showChunkState() {
        // Shows the text of the first AllDramaMixed section's config. With no such section, the
        // value becomes null.
        chunkState.value = getState().value.sections.firstOrNull { it is HomeSection.AllDramaMixed }?.config?.text
    }
}

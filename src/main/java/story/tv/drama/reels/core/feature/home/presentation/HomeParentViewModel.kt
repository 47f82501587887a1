package story.tv.drama.reels.core.feature.home.presentation

import kotlinx.coroutines.flow.collectLatest
import kotlinx.datetime.Clock
import story.tv.drama.reels.app.NavRoute
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.payment.domain.usecase.ResumeSubscriptionUseCase
import unnamed.AnalyticsPlatform
import unnamed.AnalyticsManager
import unnamed.AnalyticsProvider
import unnamed.AnalyticsProviderImpl
import unnamed.AnalyticsSession
import unnamed.CoroutineHost
import unnamed.DeepLinkViewModel
import unnamed.DeeplinkResult
import unnamed.ExperimentProvider
import unnamed.HomeParentAction
import unnamed.HomeParentSideEffect
import unnamed.HomeParentState
import unnamed.PlayerEvents
import unnamed.PlayerEventsImpl

class HomeParentViewModel(
    val dataStoreManager: DataStoreManager,
    private val fetchUserStateUseCase: FetchUserStateUseCase,
    private val getUserExperimentsUseCase: GetUserExperimentsUseCase,
    private val insertExperimentsUseCase: InsertExperimentsUseCase,
    private val konnectivity: PlayerEvents,
    private val hapticFeedback: CoroutineHost,
    private val experimentProvider: ExperimentProvider,
    private val resumeSubscriptionUseCase: ResumeSubscriptionUseCase,
    analyticsManager: AnalyticsManager,
    private val deeplinkManager: DeepLinkViewModel,
    private val getLanguageListUseCase: GetLanguageListUseCase,
) : BaseViewModel<HomeParentState, HomeParentSideEffect>(analyticsManager) {

    // Network state tracking for auto-refresh
    private var disconnectedTime: Long = 0L
    private var isInitialLoad: Boolean = true

    // Explore default variant read before the experiments were refreshed
    private var previousExploreDefaultVariant: Int? = null

    init {
        isInitialLoad = true
        // Handle initial state and API calls in one place
        fetchUserState(isFetchFromApi = false)
        observeUserState()
        observeNetworkConnectivity()
        // Experiments and languages run in separate coroutines, so neither waits for the other.
        suspendCall {
            fetchUserExperiments()
        }
        suspendCall {
            fetchLanguageListForAnalytics()
        }
        trackEvent(
            "home_seen",
            emptyMap(),
            listOf(AnalyticsPlatform.ALL)
        )
    }

    override fun setDefaultState(): HomeParentState = HomeParentState()

    /**
     * Fetches the language list and sets the default language in dataStore and analytics
     */
    private suspend fun fetchLanguageListForAnalytics() {
        // If the result failed, there is no default entry, or the code is empty, neither DataStore
        // nor analytics is changed. A non-empty code is written on every emission.
        getLanguageListUseCase.getLanguageList().collectLatest { result ->
            val defaultLanguageCode = result.getOrNull()?.find { it.isDefault }?.code

            // Set default language in dataStore and analytics if found
            if (!defaultLanguageCode.isNullOrEmpty()) {
                // Requires analyticsManager to be an AnalyticsProviderImpl; otherwise the cast on
                // the next line throws ClassCastException.
                dataStoreManager.setData(DataStoreKey.SELECTED_LANGUAGE, defaultLanguageCode)
                (analyticsManager as AnalyticsProviderImpl).setUserProperties(mapOf("content_language" to defaultLanguageCode))
            }
        }
    }

    /**
     * Helper function to update continue watching strip visibility based on user state
     */
    fun checkContinueWatchingStripVisibility(userState: UserState) {
        suspendCall {
            when (userState) {
                // Premium states also hide the resume strip, so both strips are never visible
                // together for them.
                UserState.PREMIUM, UserState.PREMIUM_COUPON -> {
                    updateState {
                        copy(
                            isContinueWatchingStripVisible = true,
                            isResumeSubscriptionStripVisible = false
                        )
                    }
                }

                else -> {
                    updateState {
                        copy(
                            isContinueWatchingStripVisible = false,
                        )
                    }
                }
            }
        }
    }

    /**
     * Helper function to update resume subscription strip visibility based on user state
     */
    fun checkResumeSubscriptionStripVisibility(userState: UserState) {
        suspendCall {
            when (userState) {
                // Only the resume strip changes here; the continue-watching flag keeps its current
                // value.
                UserState.PREMIUM_MANDATE_CANCELED -> {
                    updateState {
                        copy(
                            isResumeSubscriptionStripVisible = true,
                            isContinueWatchingStripVisible = isContinueWatchingStripVisible,
                        )
                    }
                }

                else -> {
                    updateState {
                        copy(
                            isResumeSubscriptionStripVisible = false,
                        )
                    }
                }
            }
        }
    }

    /**
     * Observes user state from dataStore and updates the UI state
     * Centralizes user state management in one place
     */
    private fun observeUserState() {
        suspendCall {
            // Each DataStore emission also re-checks which tab may stay selected. An API fetch
            // does not do this, because onUserStateFetched skips
            // handleTabVisibilityOnUserStateChange.
            dataStoreManager.observeUserState().collectLatest { userState ->
                onUserStateEmitted(userState)
            }
        }
    }

    /**
     * Observes network connectivity and handles auto-refresh on reconnection
     */
    private fun observeNetworkConnectivity() {
        suspendCall {
            (konnectivity as PlayerEventsImpl).isConnectedFlow.collectLatest { hasNetwork ->
                onConnectivityChanged(hasNetwork)
            }
        }
    }

    fun onAction(action: HomeParentAction) {
        when (action) {
            is HomeParentAction.TabSelected -> {
                // Unlike BottomNavClicked, this path gives haptic feedback, tracks nothing and
                // does not special-case reselection.
                hapticFeedback.perform()
                updateState { copy(selectedTab = action.tab) }
            }

            is HomeParentAction.BottomNavClicked -> {
                val newTab = action.tab
                // Reselecting the current tab changes no state and tracks no bottom_nav_clicked.
                // On Home it goes through BackToTop instead.
                if (state.value.selectedTab != newTab) {
                    updateSelectedTab(newTab)
                    trackEvent(
                        "bottom_nav_clicked",
                        mapOf("option_id" to getAnalyticOptionIdForTab(newTab)),
                        listOf(AnalyticsPlatform.MIXPANEL, AnalyticsPlatform.FIREBASE, AnalyticsPlatform.NEURONET)
                    )
                } else {
                    // Handle tab reselection
                    handleTabReselection(newTab)
                }
            }
            is HomeParentAction.BackToTop -> {
                postSideEffect(HomeParentSideEffect.ScrollToTop)
                trackEvent(
                    "back_to_top_clicked",
                    mapOf("option_id" to "bnav_home_click"),
                    listOf(AnalyticsPlatform.MIXPANEL, AnalyticsPlatform.NEURONET)
                )
            }

            is HomeParentAction.TrackEvent -> trackEvent(
                action.eventName,
                action.properties,
                action.platforms
            )

            is HomeParentAction.ResumeSubscription -> {
                // Trigger subscription resume flow
                resumeSubscription(action.source)
            }

            // Switches without any reselection check or analytics event.
            HomeParentAction.OpenPremiumTab -> updateSelectedTab(Route.HomeGraph.PremiumTab)
            HomeParentAction.TrackAnalyticsSession -> AnalyticsSession.track()
            HomeParentAction.DismissPopup ->
                updateState {
                    copy(
                        isPopupVisible = false
                    )
                }
            HomeParentAction.ExitDialogShown -> updateState { copy(isPopupVisible = true) }
        }
    }

    fun updateSelectedTab(tab: Route.HomeGraph) {
        updateState {
            copy(
                selectedTab = tab
            )
        }
    }

    /**
     * Routes not listed here are tracked as "unknown".
     */
    private fun getAnalyticOptionIdForTab(route: Route.HomeGraph): String {
        return when (route) {
            Route.HomeGraph.HomeTab -> "home"
            Route.HomeGraph.ProfileTab -> "profile"
            Route.HomeGraph.PremiumTab -> "trial_offer"
            Route.HomeGraph.SubscribeTab -> "subscription"
            Route.HomeGraph.MyListTab -> "mylist"
            Route.HomeGraph.ExploreTab -> "explore"
            else -> "unknown"
        }
    }

    /**
     * Handles tab reselection - called when user clicks on already selected tab
     */
    private fun handleTabReselection(selectedTab: Route.HomeGraph) {
        when (selectedTab) {
           Route.HomeGraph.HomeTab -> {
                // If we're already on home, emit event to scroll to top
                onAction(HomeParentAction.BackToTop)
            }
            else -> {
                // For other tabs, do nothing - they're already on the selected tab
            }
        }
    }

    /**
     * Unified method to fetch user state from either DataStore or API
     */
    fun fetchUserState(isFetchFromApi: Boolean) {
        // For the API path, the error view is cleared before the request starts.
        suspendCall {
            val userState = if (isFetchFromApi) {
                updateState {
                    copy(
                        isErrorVisible = false
                    )
                }
                // Fetch from API
                fetchUserStateUseCase.fetchUserState()
                    .collectLatest { apiUserState ->
                        onUserStateFetched(apiUserState)
                    }
                // The API path ends here. Its state is applied through onUserStateFetched, and
                // dataStoreUserState is set only by the DataStore read below.
                return@suspendCall // Important: return here to avoid the rest of the function
            } else {
                // Fetch from DataStore
                dataStoreManager.getUserState()
            }
            // Update state after fetching (only for DataStore case)
            updateState {
                copy(userState = userState, dataStoreUserState = userState)
            }
        }
    }

    /**
     * Called when user state is fetched from the API
     * Note: DataStore changes are observed via observeUserState()
     */
    private fun onUserStateFetched(userState: UserState) {
        // Update state with fetched user state
        updateState { copy(userState = userState) }
        // Handle additional logic based on user state
        checkContinueWatchingStripVisibility(userState)
        checkResumeSubscriptionStripVisibility(userState)
    }

    /**
     * Triggers refresh of user state
     */
    fun triggerUserStateRefresh() {
        fetchUserState(isFetchFromApi = true)
    }

    /**
     * Fetches user experiments, stores them in the database and updates the home experiments
     */
    suspend fun fetchUserExperiments(onUserStateChange: Boolean = false) {
        // Captured only on the first call, before any fetch refreshes the experiments. Later calls
        // keep that first value, so checkForDefaultSelectedTab compares against the variant as it
        // was when this view model started.
        if (previousExploreDefaultVariant == null) {
            previousExploreDefaultVariant = experimentProvider.experimentComponent.getExperimentVariant("explore_default_trial_prem_android")
        }

        // Uses collect, so every emission is fully processed in order. A failed result skips that
        // emission without stopping the flow.
        getUserExperimentsUseCase.fetchUserExperiments().collect { result ->
            val experiments = result.getOrNull() ?: return@collect

            // Store in database
            insertExperimentsUseCase.insertExperimentsToDb(experiments)

            // With onUserStateChange set, experiments are still stored, but home flags and the
            // default tab are left as they are.
            if (onUserStateChange) return@collect

            // Check for DB experiments
            checkAndUpdateHomeABExperiment()

            // Check for default selected tab experiments
            checkForDefaultSelectedTab()
        }
    }

    /**
     * Handles emission of user state from DataStore
     * Centralized method to handle user state changes
     */
    private fun onUserStateEmitted(userState: UserState) {
        // Update state with emitted user state
        updateState { copy(userState = userState) }
        // Handle additional logic based on user state
        checkContinueWatchingStripVisibility(userState)
        checkResumeSubscriptionStripVisibility(userState)

        // Handle tab visibility based on user state changes
        handleTabVisibilityOnUserStateChange(userState)
    }

    /**
     * Handles tab visibility and forced tab switching when user state changes
     */
    fun handleTabVisibilityOnUserStateChange(newUserState: UserState) {
        val currentSelectedTab = state.value.selectedTab

        // Premium stays selected only for TRIAL_ELIGIBLE. Subscribe stays selected only for
        // NON_PREMIUM or PREMIUM_MANDATE_CANCELED. Any other state falls back to Home, and other
        // tabs are never switched.
        when {
            // If Premium tab is selected but user state is no longer TRIAL_ELIGIBLE, switch to Home
            currentSelectedTab == Route.HomeGraph.PremiumTab &&
            newUserState != UserState.TRIAL_ELIGIBLE -> {
                updateSelectedTab(Route.HomeGraph.HomeTab)
            }
            // If Subscribe tab is selected but user state is no longer NON_PREMIUM or MANDATE_CANCELED, switch to Home
            currentSelectedTab == Route.HomeGraph.SubscribeTab &&
            !(newUserState == UserState.NON_PREMIUM || newUserState == UserState.PREMIUM_MANDATE_CANCELED) -> {
                updateSelectedTab(Route.HomeGraph.HomeTab)
            }
        }
    }

    fun handleRefreshClick() {
        // Requires konnectivity to be a PlayerEventsImpl, or the cast throws ClassCastException.
        // The same applies to the cast in observeNetworkConnectivity.
        if ((konnectivity as PlayerEventsImpl).isConnected()) {
            updateState {
                copy(
                    isErrorVisible = false
                )
            }
            // Set here so a later reconnection is not treated as the initial load.
            isInitialLoad = false
            triggerUserStateRefresh()
            // Refresh feeds
            refreshHomeScreenContent()
        } else {
            // Show no internet toast
            showNoInternetToast()
        }
    }

    /**
     * Handles auto-refresh when connectivity is restored
     */
    private fun onConnectivityChanged(hasConnection: Boolean) {
        // Only the first branch that matches runs. The first connectivity emission after start
        // only clears the flag and never refreshes, whatever its value.
        when {
            // Case 1: Initial load - only clear the initial load flag
            isInitialLoad -> {
                isInitialLoad = false
            }

            // Case 2: Had internet, lost internet, then got it back - auto-refresh
            !isInitialLoad && hasConnection && disconnectedTime > 0L -> {
                // Reset disconnected time after successful reconnection
                disconnectedTime = 0L
                // Refresh current state and related UI data
                triggerUserStateRefresh()
                refreshHomeScreenContent()
            }

            // Case 3: Lost internet - remember when it was lost
            !hasConnection -> {
                disconnectedTime = Clock.System.now().toEpochMilliseconds()
            }

            // Other cases - do nothing
            else -> {
                // No action needed
            }
        }
    }

    /**
     * Refreshes home screen content using all relevant user states
     */
    fun refreshHomeScreenContent() {
        // First trigger user state refresh
        triggerUserStateRefresh()

        // Then update the refresh time to trigger ExploreScreen refresh
        updateState {
            // Only a changed timestamp signals the Explore refresh, so every call writes a new
            // epoch-millisecond value.
            copy(
                lastRefreshTime = Clock.System.now()
                    .toEpochMilliseconds() // Trigger ExploreScreen refresh
            )
        }

        trackEvent("home_page_refreshed", emptyMap(), listOf(AnalyticsPlatform.ALL))
    }

    /**
     * Resumes the subscription and refreshes the user state with the result
     */
    private fun resumeSubscription(source: String) {
        suspendCall {
            // Hidden before the call so the strip does not stay on screen while the resume runs.
            // Every emission of the use case starts a fresh user-state fetch.
            updateState { copy(isResumeSubscriptionStripVisible = false) }
            resumeSubscriptionUseCase.invoke().collectLatest {
                triggerUserStateRefresh()
            }
        }
    }

    /**
     * Checks A/B experiment values and updates home state
     */
    suspend fun checkAndUpdateHomeABExperiment() {
        val experimentValue = experimentProvider.experimentComponent.getExperimentVariant("show_myList_in_profile_android")
        // My List goes into profile unless the variant is 1 or the user is TRIAL_ELIGIBLE. For
        // example, variant 0 with a PREMIUM user gives true, while variant 1 gives false whatever
        // the state.
        val isShowInProfile = experimentValue != 1 && state.value.userState != UserState.TRIAL_ELIGIBLE
        val isShowExploreTab = shouldShowExploreTab()
        updateState { copy(isShowInProfile = isShowInProfile, isShowExploreTab = isShowExploreTab) }
    }

    /**
     * Checks if Explore tab should be shown based on user state and A/B test
     */
    private suspend fun shouldShowExploreTab(): Boolean {
        val experimentValue = experimentProvider.experimentComponent.getExperimentVariant("sub_exp_unlock_first_ep_android")
        // NON_PREMIUM sees Explore only with variant 1. UNDEFINED never sees it, and every other
        // state always does.
        return when {
            this.state.value.userState == UserState.NON_PREMIUM && experimentValue == 1 -> true
            this.state.value.userState == UserState.NON_PREMIUM || this.state.value.userState == UserState.UNDEFINED -> false
            else -> true
        }
    }

    /**
     * Returns a route only when the deferred link parses to Navigate. No deferred link, or any
     * other parse result, gives null. The deferred link is not cleared here.
     */
    fun checkDeferredDeeplink(): NavRoute? {
        // Check if there's a deferred deeplink to navigate to
        deeplinkManager.deferredDeeplink?.let { url ->
            // Parse the deeplink URL
            val result = deeplinkManager.deeplinkParser.parse(url)
            when (result) {
                is DeeplinkResult.Navigate -> {
                    val route = result.route
                    return route
                }

                else -> {}
            }
        }
        return null
    }

    /**
     * Selects the default tab based on A/B experiment values
     */
    suspend fun checkForDefaultSelectedTab() {
        experimentProvider.experimentComponent.getExperimentVariant("explore_default_trial_prem_android")

        val isOnExistingTab = experimentProvider.experimentComponent.getExperimentVariant("mandate_canceled_sub_exp_prem_page_android") == 1

        // With variant 1, Explore is chosen only if the variant was already 1 before the refresh.
        // If the variant first became 1 on this fetch, the result is null and the current tab
        // stays.
        val selectedTab = if (experimentProvider.experimentComponent.getExperimentVariant("explore_default_trial_prem_android") == 1) {
            // Select Explore only if the variant was already 1 before the experiments were refreshed
            if (previousExploreDefaultVariant != null && previousExploreDefaultVariant == 1) Route.HomeGraph.ExploreTab else null
        } else {
            // Determine selected tab based on experiment variant
            val exploreDefaultTrialPremVariant = experimentProvider.experimentComponent.getExperimentVariant("explore_default_trial_prem_android")

            // Only the first matching branch applies. For example, variant 2 selects Explore even
            // for a NON_PREMIUM user whose mandate experiment is 1.
            when {
                exploreDefaultTrialPremVariant == 2 -> Route.HomeGraph.ExploreTab
                state.value.userState == UserState.NON_PREMIUM && isOnExistingTab -> Route.HomeGraph.SubscribeTab
                else -> null
            }
        }

        // A null result leaves the current tab unchanged.
        if (selectedTab != null) {
            updateState {
                copy(selectedTab = selectedTab)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}

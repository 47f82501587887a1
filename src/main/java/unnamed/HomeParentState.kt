package unnamed

import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.domain.UserState

/** The home shell: the selected bottom tab, the user's state and which strips and tabs show. */
data class HomeParentState(
    val selectedTab: Route.HomeGraph = Route.HomeGraph.HomeTab,
    override val userState: UserState = UserState.UNDEFINED,
    val dataStoreUserState: UserState? = null,
    val isContinueWatchingStripVisible: Boolean = false,
    val isResumeSubscriptionStripVisible: Boolean = false,
    val isShowInProfile: Boolean = false,
    val isShowExploreTab: Boolean = false,
    val isErrorVisible: Boolean = false,
    val isPopupVisible: Boolean = false,
    /** Epoch milliseconds of the last refresh of the home content; a new value refreshes Explore. */
    val lastRefreshTime: Long = 0L,
    /** Seconds left on the premium offer shown on the home content; 0 when there is none. */
    override val premiumCountdown: Long = 0L,
    override val shouldShowInterestScreen: Boolean? = null,
) : HomeUiState {
    override val hasError: Boolean get() = isErrorVisible

    /** Until the stored user state is first read, the home screen shows a spinner. */
    override val isLoading: Boolean get() = dataStoreUserState == null && userState == UserState.UNDEFINED

    override val showExploreTab: Boolean get() = isShowExploreTab

    /** My List is a bottom tab unless it has moved into the profile. */
    override val showMyListTab: Boolean get() = !isShowInProfile
}

sealed interface HomeParentAction {
    data class TabSelected(val tab: Route.HomeGraph) : HomeParentAction

    data class BottomNavClicked(val tab: Route.HomeGraph) : HomeParentAction

    data object BackToTop : HomeParentAction

    data class TrackEvent @JvmOverloads constructor(
        val eventName: String,
        val properties: Map<String, Any?> = emptyMap(),
        val platforms: List<AnalyticsProvider> = listOf(AnalyticsProvider.ALL),
    ) : HomeParentAction

    data class ResumeSubscription(val source: String) : HomeParentAction

    data object OpenPremiumTab : HomeParentAction

    data object TrackAnalyticsSession : HomeParentAction

    data object DismissPopup : HomeParentAction

    /** The exit dialog is on screen. */
    data object ExitDialogShown : HomeParentAction
}

sealed interface HomeParentSideEffect {
    data object ScrollToTop : HomeParentSideEffect
}

package unnamed

import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.domain.UserState

/** The home shell: the selected bottom tab, the user's state and which strips and tabs show. */
data class HomeParentState(
    val selectedTab: Route.HomeGraph = Route.HomeGraph.HomeTab,
    val userState: UserState = UserState.UNDEFINED,
    val dataStoreUserState: UserState? = null,
    val isContinueWatchingStripVisible: Boolean = false,
    val isResumeSubscriptionStripVisible: Boolean = false,
    val isShowInProfile: Boolean = false,
    val isShowExploreTab: Boolean = false,
    val isErrorVisible: Boolean = false,
    val isPopupVisible: Boolean = false,
    /** Epoch milliseconds of the last refresh of the home content; a new value refreshes Explore. */
    val lastRefreshTime: Long = 0L,
)

sealed interface HomeParentAction {
    data class TabSelected(val tab: Route.HomeGraph) : HomeParentAction

    data class BottomNavClicked(val tab: Route.HomeGraph) : HomeParentAction

    data object BackToTop : HomeParentAction

    data class TrackEvent(
        val eventName: String,
        val properties: Map<String, Any?> = emptyMap(),
        val platforms: List<AnalyticsProvider> = listOf(AnalyticsProvider.ALL),
    ) : HomeParentAction

    data class ResumeSubscription(val source: String) : HomeParentAction

    data object OpenPremiumTab : HomeParentAction

    data object TrackAnalyticsSession : HomeParentAction

    data object DismissPopup : HomeParentAction
}

sealed interface HomeParentSideEffect {
    data object ScrollToTop : HomeParentSideEffect
}

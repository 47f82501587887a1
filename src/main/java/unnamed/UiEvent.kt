/*
 * Defines the closed set of events a screen can emit: tab selection and reselection, subscription
 * and free-trial clicks, analytics tracking, exiting the app and forcing queued events to flush.
 */
package unnamed

import story.tv.drama.reels.app.Route.HomeGraph

sealed class UiEvent {
    data class TabClicked(val tab: HomeGraph) : UiEvent()
    data class ResumeSubscriptionClick(val source: String) : UiEvent()
    data class FreeTrialStripClick(val source: String) : UiEvent()
    /**
     * With no arguments, no parameters are sent and the event targets every provider through ALL.
     */
    data class TrackAnalytics(
        val eventName: String,
        val params: Map<String, String> = emptyMap(),
        val sdks: List<AnalyticsProvider> = listOf(AnalyticsProvider.ALL),
    ) : UiEvent()

    data class UpdateSelectedTab(val selectedTab: HomeGraph) : UiEvent()
    data object ExitApp : UiEvent()
    data object ForceFlushEvents : UiEvent()

    data object HomeTabReselected : UiEvent()
}

package unnamed

/** The player's analytics: each control tapped is sent as "player_control" with its name. */
class ReelsHost(private val analyticsManager: AnalyticsManager) {
    fun track(action: String) {
        analyticsManager.trackEvent("player_control", mapOf("action" to action), listOf(AnalyticsProvider.ALL))
    }
}

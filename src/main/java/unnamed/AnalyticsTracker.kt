package unnamed

/** Keeps launch facts (launch source, deferred-link language) as properties of every later event. */
class AnalyticsTracker(private val analyticsManager: AnalyticsManager) {
    fun logEvent(properties: Map<String, Any?>) {
        analyticsManager.setUserProperties(properties)
    }
}

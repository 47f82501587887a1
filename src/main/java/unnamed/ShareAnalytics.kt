package unnamed

/** The player's analytics for one show: the tracker and the properties every event of the show carries. */
class DefaultAnalytics(val tracker: AnalyticsManager, private val showProperties: Map<String, Any?>) {
    fun baseParams(): Map<String, Any?> = showProperties
}

typealias DefaultEventTracker = AnalyticsManager
typealias AnalyticsChannel = AnalyticsProvider

fun AnalyticsManager.logEvent(eventName: String, properties: Map<String, Any?>, channels: List<AnalyticsProvider>) =
    trackEvent(eventName, properties, channels)

/** The share text last offered, with the title it was offered under. */
class ShareTextState {
    var title: String? = null
        private set
    var text: String? = null
        private set

    fun update(title: String, text: String) {
        this.title = title
        this.text = text
    }
}

package unnamed

/** What [Analytics] hands to its [Destinations]. */
sealed class AnalyticsEvent {
    /** Properties of the signed-in user; they carry no event name. */
    class Track(val properties: Map<*, *>) : AnalyticsEvent()

    /** A named event for the given providers ([AnalyticsProvider.ALL] for every one). */
    class TrackTo(
        val eventName: String?,
        val properties: Map<*, *>,
        val providers: List<*>,
    ) : AnalyticsEvent()
}

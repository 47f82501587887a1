package unnamed

/** The analytics destinations an event can name; [ALL] stands for every one the app has. */
enum class AnalyticsProvider {
    MIXPANEL,
    FIREBASE,
    NEURONET,
    MOENGAGE,
    APPSFLYER,
    ALL,
}

typealias AnalyticsPlatform = AnalyticsProvider

package unnamed

import story.tv.drama.reels.core.data.AppProperties

/** The app's settings as the global config and the start set them in [AppProperties]. */
class AppSettings {
    /** Where the HttpClient sends its requests. */
    val baseUrl: String get() = AppProperties.baseUrl

    /** A setting of the global config, or "" when it is not set. */
    operator fun get(key: String): String = AppProperties.get(key)

    /** Whether an activity of the app was last seen active (measurement's session tracking reads and clears it). */
    @JvmField val activeFlag = java.util.concurrent.atomic.AtomicBoolean()
}

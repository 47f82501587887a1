package story.tv.drama.reels.core.data

import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide string settings. [baseUrl] is where the HttpClient sends its requests: the
 * [BASE_URL] entry if set, else the system property `app.baseUrl` (the backend stand-in's loopback
 * URL, set by the tests and the start command).
 */
object AppProperties {
    const val BASE_URL = "base_url"
    private const val BASE_URL_PROPERTY = "app.baseUrl"

    private val values = ConcurrentHashMap<String, String>()

    /** Returns the stored value, or "" when none is set. */
    fun get(key: String): String = values[key].orEmpty()

    fun set(key: String, value: String) {
        values[key] = value
    }

    val baseUrl: String
        get() = get(BASE_URL).ifEmpty { System.getProperty(BASE_URL_PROPERTY).orEmpty() }
}

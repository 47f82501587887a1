package unnamed

import android.content.Context
import com.greenhorn.neuronet.NeuronetClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/**
 * The app's analytics manager: each event goes through [AnalyticsDispatcher] to Neuronet, Firebase
 * Analytics, AppsFlyer and the other providers, with the common [values] set before it. It is also
 * the destination of the static [Analytics] calls.
 */
class AppAnalytics(
    val context: Context,
    val dataStoreManager: DataStoreManager,
    private val neuronetClient: Lazy<NeuronetClient>,
) : AnalyticsManager() {
    /** Made on the first event, so it posts to the base URL set by then. */
    val neuronet: NeuronetClient get() = neuronetClient.value

    val mutex = Mutex()
    val values = mutableMapOf<String, String>()
    val scopeLazy: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    private val destination: (AnalyticsEvent) -> Unit = { event ->
            when (event) {
                is AnalyticsEvent.Track -> setUserProperties(event.properties.entries.associate { it.key.toString() to it.value })
                is AnalyticsEvent.TrackTo ->
                    trackEvent(event.eventName.orEmpty(), event.properties.entries.associate { it.key.toString() to it.value },
                        event.providers.filterIsInstance<AnalyticsProvider>())
            }
    }

    init {
        Destinations.register(destination)
    }

    /** Koin closes the manager with the app: it stops taking the static calls. */
    fun close() {
        Destinations.unregister(destination)
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        super.setUserProperties(properties)
        scopeLazy.value.launch {
            mutex.withLock {
                properties.forEach { (key, value) -> if (value == null) values.remove(key) else values[key] = value.toString() }
            }
        }
    }

    override fun trackEvent(eventName: String, properties: Map<String, Any?>, providers: List<AnalyticsProvider>) {
        val params = properties.entries.filter { it.value != null }.associate { it.key to it.value.toString() }
        scopeLazy.value.launch { AnalyticsDispatcher(this@AppAnalytics, params, eventName, providers).dispatch() }
    }
}

typealias AnalyticsOwner = AppAnalytics

package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Where [Analytics] events go: each registered destination (the app registers its analytics
 * manager at start-up) gets every event; one failing does not stop the others.
 */
object Destinations {
    private val destinations = CopyOnWriteArrayList<(AnalyticsEvent) -> Unit>()

    fun register(destination: (AnalyticsEvent) -> Unit) {
        destinations += destination
    }

    fun unregister(destination: (AnalyticsEvent) -> Unit) {
        destinations -= destination
    }

    @JvmStatic
    fun dispatch(event: AnalyticsEvent) {
        destinations.forEach { runCatching { it(event) } }
    }
}

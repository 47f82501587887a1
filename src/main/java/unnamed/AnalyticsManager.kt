package unnamed

/**
 * Sends product analytics events to the providers a call names. Each provider the app has gets a
 * sender; a provider without one is skipped, and [AnalyticsProvider.ALL] reaches every sender. A
 * failing sender does not stop the others.
 */
open class AnalyticsManager(private val senders: Map<AnalyticsProvider, EventSender> = emptyMap()) {

    fun interface EventSender {
        fun send(eventName: String, properties: Map<String, Any?>)
    }

    fun trackEvent(eventName: String, properties: Map<String, Any?>, providers: List<AnalyticsProvider>) {
        val targets = if (AnalyticsProvider.ALL in providers) senders.keys else providers.toSet()
        for (provider in targets) {
            val sender = senders[provider] ?: continue
            runCatching { sender.send(eventName, properties) }
        }
    }
}

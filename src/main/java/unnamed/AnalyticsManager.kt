package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Sends product analytics events to the providers a call names. Each provider the app has gets a
 * sender; a provider without one is skipped, and [AnalyticsProvider.ALL] reaches every sender. A
 * failing sender does not stop the others. User properties go with every later event.
 */
open class AnalyticsManager(private val senders: Map<AnalyticsProvider, EventSender> = emptyMap()) {

    fun interface EventSender {
        fun send(eventName: String, properties: Map<String, Any?>)
    }

    private val userProperties = ConcurrentHashMap<String, Any>()

    open fun setUserProperties(properties: Map<String, Any?>) {
        properties.forEach { (key, value) -> if (value == null) userProperties.remove(key) else userProperties[key] = value }
    }

    open fun trackEvent(eventName: String, properties: Map<String, Any?>, providers: List<AnalyticsProvider>) {
        val targets = if (AnalyticsProvider.ALL in providers) senders.keys else providers.toSet()
        val withUser = userProperties + properties
        for (provider in targets) {
            val sender = senders[provider] ?: continue
            runCatching { sender.send(eventName, withUser) }
        }
    }

    /** Hands an event to [provider]'s sender, if the app has one. */
    fun send(provider: AnalyticsProvider, eventName: String, properties: Map<String, Any?>) {
        senders[provider]?.send(eventName, properties)
    }
}

// The home view model names the manager by its implementation.
typealias AnalyticsProviderImpl = AnalyticsManager

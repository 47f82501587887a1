// Stands in for the Neuronet analytics SDK (com.greenhorn.neuronet, not served): the client that posts tracked events to its events endpoint.
package com.greenhorn.neuronet

import com.greenhorn.neuronet.domain.model.NeuronetConfig
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class NeuronetClient(private val config: NeuronetConfig) {
    private val sender = Executors.newSingleThreadExecutor { Thread(it, "neuronet").apply { isDaemon = true } }

    /** Queues the event; it is posted in order on the client's own thread. */
    fun trackEvent(eventName: String, properties: Map<String, String>) {
        val body = buildJsonObject {
            put("event", eventName)
            put("clientId", config.clientId)
            putJsonObject("properties") { properties.forEach { (key, value) -> put(key, value) } }
        }.toString()
        sender.execute {
            runCatching {
                val connection = URL(config.baseUrl.trimEnd('/') + EVENTS_PATH).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("x-api-key", config.apiKey)
                connection.outputStream.use { it.write(body.toByteArray()) }
                connection.responseCode
                connection.disconnect()
            }
        }
    }

    companion object {
        const val EVENTS_PATH = "/neuronet/v1/events"
    }
}

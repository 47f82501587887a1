/*
 * Builds a JSON request envelope with a fresh random requestId, a service name (falling back to
 * in.juspay.hyperapi through orDefault), and a payload object that holds the action plus every
 * given entry.
 */
package unnamed

import com.galdafen.utils.orDefault
import org.json.JSONObject
import java.util.UUID

class RequestEnvelopeFactory {
    companion object{
        fun buildEnvelope(eventName: String, service: String?, payload: Map<String, String>): JSONObject {
            val envelope = JSONObject()
            val nestedPayload = JSONObject()

            val sequenceHandler = service.orDefault("in.juspay.hyperapi")
            nestedPayload.put("action", eventName)

            // Entries are put after action, so a payload key named action replaces eventName.
            payload.forEach { kv -> nestedPayload.put(kv.key, kv.value) }
            envelope.put("requestId", UUID.randomUUID().toString())
            envelope.put("service", sequenceHandler)
            envelope.put("payload", nestedPayload)
            return envelope
        }
    }

}

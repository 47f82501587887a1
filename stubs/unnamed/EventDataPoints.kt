// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Builds the data point of a tracked event: its attributes with the event name beside them. */
object EventDataPoints {
    fun dataPointOf(name: String, attributes: JsonObject): JsonObject =
        JsonObject(attributes + ("name" to JsonPrimitive(name)))
}

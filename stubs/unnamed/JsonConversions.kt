// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject

/** The same JSON object as a kotlinx.serialization [JsonObject]. */
fun JSONObject.toJsonObject(): JsonObject = Json.parseToJsonElement(toString()).jsonObject

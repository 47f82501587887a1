// Stand-in for MoEngage Campaigns-core's CommonUtils (not served): its members, on the CommonUtils name the Compose stand-in holds.
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

fun CommonUtils.jsonPrimitive(value: Int): JsonElement = JsonPrimitive(value)

fun CommonUtils.concat(first: String, second: String): String = first + second

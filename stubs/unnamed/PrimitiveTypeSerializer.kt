// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import org.json.JSONArray
import org.json.JSONObject

/**
 * Writes an attribute value as the JSON value it holds: strings, numbers and booleans as
 * primitives, JSONObject/JSONArray values as nested JSON. Reading gives back a String, Boolean,
 * Long, Double or, for nested JSON, its text.
 */
object PrimitiveTypeSerializer : KSerializer<Any> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any) {
        val element: JsonElement = when (value) {
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is JSONObject, is JSONArray -> Json.parseToJsonElement(value.toString())
            else -> JsonPrimitive(value.toString())
        }
        (encoder as JsonEncoder).encodeJsonElement(element)
    }

    override fun deserialize(decoder: Decoder): Any {
        val element = (decoder as JsonDecoder).decodeJsonElement()
        if (element !is JsonPrimitive) return element.toString()
        if (element.isString) return element.content
        return element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull ?: element.content
    }
}

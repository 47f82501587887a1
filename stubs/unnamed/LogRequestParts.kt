// Stand-in for MoEngage core's log-request helpers (not served), under the names the decompiled LogRequestFactory uses.
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A log line's message, its key/value data and its stack trace. */
class LakeData(@JvmField val message: String, @JvmField val entries: List<LogDataEntry>, @JvmField val stackTrace: String?)

class LogDataEntry(@JvmField val key: String, @JvmField val value: String)

/** The key/value data of a log line as sent: one single-entry map per key. */
class LogDataMap : ArrayList<Map<String, JsonElement>>()

object PairFactory {
    @JvmStatic
    fun fromPair(pair: Pair<String, JsonElement>): Map<String, JsonElement> = mapOf(pair)
}

object CollectionSizes {
    /** The size of [items] when it is a collection, else [default]. */
    @JvmStatic
    fun sizeOrDefault(default: Int, items: Iterable<*>): Int = (items as? Collection<*>)?.size ?: default
}

object JsonConfig {
    @JvmField
    val json: Json = JsonProvider.json()
}

/** The query parameters of a request, starting from [initial]; put adds or replaces one. */
class PayloadBuilder(initial: JsonObject = JsonObject(emptyMap())) {
    private val values = LinkedHashMap<String, JsonElement>(initial)

    fun put(key: String, value: String): PayloadBuilder = apply { values[key] = JsonPrimitive(value) }

    fun build(): JsonObject = JsonObject(values)
}

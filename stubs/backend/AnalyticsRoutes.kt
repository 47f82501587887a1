// Stands in for the app's backend (not to be had): the analytics endpoints, recording what they receive.
package backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

private val HEARTBEAT_FIELDS = listOf("shId", "cntId", "pbTime", "wtcTimeDiff", "ssnId", "secId", "netType", "vidRes")
private val IMPRESSION_FIELDS = listOf("device_id", "drama_id", "section_name", "pos_id", "ts")

private fun JsonObject.requireFields(fields: List<String>) {
    val missing = fields.filter { it !in this }
    require(missing.isEmpty()) { "missing fields $missing" }
}

internal fun BackendServer.installAnalyticsRoutes() {
    route("POST", BackendPaths.HEARTBEAT, authorized { call, userId ->
        val body = requireNotNull(call.body) { "empty body" }.jsonObject
        body.requireFields(HEARTBEAT_FIELDS)
        call.state.record(BackendPaths.HEARTBEAT, Received(userId, call.headers, body))
        ok()
    })
    route("POST", BackendPaths.IMPRESSION, authorized { call, userId ->
        call.body?.jsonArray?.forEach { it.jsonObject.requireFields(IMPRESSION_FIELDS) }
        call.state.record(BackendPaths.IMPRESSION, Received(userId, call.headers, call.body))
        ok()
    })
}

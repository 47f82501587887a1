// Stands in for MoEngage's data-centre endpoints (not to be had): device data, config, logs and reports, recording what they receive.
package backend

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

object MoEngagePaths {
    const val DEVICE_ADD = "/v2/sdk/device"
    const val CONFIG = "/v3/sdkconfig/android"
    const val LOGS = "/v1/sdklogs"
    const val REPORT_ADD = "/v2/sdk/report"
}

private val sessionTokens = AtomicInteger()

/** Answers a MoEngage request that names its app key and holds [fields]; anything else is a 400. */
private fun moEngage(path: String, fields: List<String>, answer: () -> Reply): Handler = { call ->
    require(!call.header("MOE-APPKEY").isNullOrBlank()) { "missing MOE-APPKEY" }
    val body = requireNotNull(call.body) { "empty body" }.jsonObject
    val missing = fields.filter { it !in body }
    require(missing.isEmpty()) { "missing fields $missing" }
    call.state.record(path, Received(0, call.headers, body))
    answer()
}

private fun success() = Reply(200, buildJsonObject { put("status", "success") })

internal fun BackendServer.installMoEngageRoutes() {
    route("POST", MoEngagePaths.DEVICE_ADD, moEngage(MoEngagePaths.DEVICE_ADD, listOf("meta", "query_params"), ::success))
    route("POST", MoEngagePaths.CONFIG, moEngage(MoEngagePaths.CONFIG, listOf("query_params")) {
        Reply(200, buildJsonObject { put("token", "moe-session-${sessionTokens.incrementAndGet()}") })
    })
    route("POST", MoEngagePaths.LOGS, moEngage(MoEngagePaths.LOGS, listOf("logs", "query_params"), ::success))
    route("POST", MoEngagePaths.REPORT_ADD, moEngage(MoEngagePaths.REPORT_ADD, listOf("viewsInfo", "meta", "query_params"), ::success))
}

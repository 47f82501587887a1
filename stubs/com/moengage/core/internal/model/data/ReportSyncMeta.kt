// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.internal.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import unnamed.SyncTrigger

/** The metadata of a report batch: its id, time and number, and what the sync that sends it states. */
@Serializable
class ReportSyncMeta(
    @SerialName("bid") val batchId: String = "",
    @SerialName("request_time") val requestTime: String = "",
    @SerialName("b_num") val batchNumber: Int = 0,
    @SerialName("app_state") var appState: String? = null,
    @SerialName("trigger") var syncTrigger: String? = null,
    @SerialName("r_c") var retryCount: Int? = null,
    @SerialName("r_r") var retryReasons: String? = null,
    @SerialName("b_stats") var batchStats: JsonObject? = null,
) {
    /** The accessors and setters under the names the decompiled callers use. */
    fun v(): String = batchId
    fun H(): String = requestTime
    fun t(): Int = batchNumber
    fun T(state: String) { appState = state }
    fun Z(trigger: SyncTrigger) { syncTrigger = trigger.name.lowercase() }
    fun X(count: Int?) { retryCount = count }
    fun Y(reasons: String?) { retryReasons = reasons }
    fun V(stats: JsonObject?) { batchStats = stats }
}

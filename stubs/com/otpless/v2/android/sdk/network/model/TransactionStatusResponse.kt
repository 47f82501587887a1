// Stands in for the OTPless SDK's network models (not served): the transaction status OTPless's service answers.
package com.otpless.v2.android.sdk.network.model

import org.json.JSONObject

/** How long (ms) and how often the SDK polls the transaction status. */
data class TimerSettings(val timeout: Long?, val interval: Long?)

data class AuthDetail(val status: String?)

/** What a finished sign-in hands the app: the token its backend exchanges, and who signed in. */
data class OneTap(val token: String, val identity: String?) {
    fun toJson(): JSONObject = JSONObject().put("token", token).put("identity", identity)
}

/** Silent network authentication's state: the channel it fell back to and whether to keep polling. */
data class QuantumLeap(
    val channelAuthToken: String?,
    val asId: String?,
    val uid: String?,
    val channel: String?,
    val communicationMode: String?,
    val pollingRequired: Boolean,
    val timerSettings: TimerSettings?,
)

data class TransactionStatusResponse(val authDetail: AuthDetail?, val oneTap: OneTap?, val quantumLeap: QuantumLeap?) {
    companion object {
        fun fromJson(json: JSONObject): TransactionStatusResponse = TransactionStatusResponse(
            json.optJSONObject("authDetail")?.let { AuthDetail(it.optString("status").ifEmpty { null }) },
            json.optJSONObject("oneTap")?.let { OneTap(it.getString("token"), it.optString("identity").ifEmpty { null }) },
            json.optJSONObject("quantumLeap")?.let {
                QuantumLeap(
                    it.optString("channelAuthToken"), it.optString("asId"), it.optString("uid"),
                    it.optString("channel"), it.optString("communicationMode"), it.optBoolean("pollingRequired"),
                    it.optJSONObject("timerSettings")?.let { t -> TimerSettings(t.optLong("timeout"), t.optLong("interval")) },
                )
            },
        )
    }
}

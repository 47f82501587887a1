// Stands in for the OTPless SDK (not served): headless sign-in by phone number. OTPless texts a code, checks the
// code the user types and hands the app a token its backend exchanges for a session; OTPless's service is reached
// at the system property otpless.url (the backend stand-in plays it), and deliver() plays a result directly.
// Google sign-in reports that it is unavailable.
package com.otpless.v2.android.sdk

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

sealed interface OtplessResult {
    data object Ready : OtplessResult

    data class CodeSent(val phoneNumber: String, val channel: String) : OtplessResult

    data class CodeRead(val otp: String) : OtplessResult

    data class Verified(val token: String) : OtplessResult

    data class Failed(val errorCode: String, val message: String) : OtplessResult
}

object OtplessSdk {
    @Volatile private var listener: ((OtplessResult) -> Unit)? = null

    /** The numbers a code was asked for, latest last. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    fun initialize(listener: (OtplessResult) -> Unit) {
        this.listener = listener
        listener(OtplessResult.Ready)
    }

    fun start(phoneNumber: String) {
        requests += phoneNumber
        post("otp/send", "phone" to phoneNumber) { deliver(OtplessResult.CodeSent(phoneNumber, "SMS")) }
    }

    /** Checks the [otp] typed for [phoneNumber]; the right code brings OTPless's token. */
    fun verify(phoneNumber: String, otp: String) {
        post("otp/check", "phone" to phoneNumber, "otp" to otp) { data ->
            deliver(OtplessResult.Verified(data.getValue("token").jsonPrimitive.content))
        }
    }

    fun startGoogle() {
        deliver(OtplessResult.Failed("GOOGLE_UNAVAILABLE", "Google sign-in is not available"))
    }

    fun deliver(result: OtplessResult) {
        listener?.invoke(result)
    }

    /** Posts [fields] to OTPless's service off the caller's thread; its answer's data goes to [onSuccess], a refusal is delivered as Failed. */
    private fun post(path: String, vararg fields: Pair<String, String>, onSuccess: (JsonObject) -> Unit) = thread(isDaemon = true) {
        val answer = runCatching {
            val connection = URL(System.getProperty("otpless.url").orEmpty().trimEnd('/') + "/otpless/v1/" + path).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(JsonObject(fields.toMap().mapValues { JsonPrimitive(it.value) }).toString().toByteArray()) }
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            Json.parseToJsonElement(stream.bufferedReader().use { it.readText() }).jsonObject
        }
        answer.fold(
            { body ->
                if (body["code"]?.jsonPrimitive?.content == "200") onSuccess(body["data"] as? JsonObject ?: JsonObject(emptyMap()))
                else deliver(OtplessResult.Failed(body["code"]?.jsonPrimitive?.content.orEmpty(), body["message"]?.jsonPrimitive?.content.orEmpty()))
            },
            { deliver(OtplessResult.Failed("NETWORK_ERROR", it.message ?: it.toString())) },
        )
    }
}

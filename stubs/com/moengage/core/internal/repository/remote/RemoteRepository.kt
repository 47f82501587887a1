// Stand-in for MoEngage core's remote repository (not served): the SDK's calls to its data centre, over HTTP to the host the setting names.
package com.moengage.core.internal.repository.remote

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONObject
import story.tv.drama.reels.core.data.AppProperties
import unnamed.ConfigRequest
import unnamed.ConfigResponse
import unnamed.DeviceAddRequest
import unnamed.JsonProvider
import unnamed.LogRequest
import unnamed.NetworkResult
import unnamed.ReportError
import unnamed.ReportOutput
import unnamed.ReportRequest
import com.moengage.core.internal.model.network.config.ConfigPayload
import com.moengage.core.internal.model.network.data.DeviceDataPayload
import com.moengage.core.internal.model.network.data.ReportAddPayload
import com.moengage.core.internal.model.network.logger.LogRequestPayload

internal interface RemoteRepository {
    fun sendDeviceData(request: DeviceAddRequest): NetworkResult<Any>

    fun sendConfigRequest(request: ConfigRequest): NetworkResult<Any>

    fun sendLogs(request: LogRequest): Boolean

    fun sendReport(request: ReportRequest): ReportOutput
}

/** The data-centre endpoints, under the base URL of the setting [MoEngageEndpoints.BASE_URL]. */
object MoEngageEndpoints {
    const val BASE_URL = "moengage_base_url"
    const val DEVICE_ADD = "v2/sdk/device"
    const val CONFIG = "v3/sdkconfig/android"
    const val LOGS = "v1/sdklogs"
    const val REPORT_ADD = "v2/sdk/report"

    val baseUrl: String
        get() = AppProperties.get(BASE_URL).ifEmpty { "https://sdk-01.moengage.com" }.trimEnd('/')
}

/** Sends each request as JSON to [MoEngageEndpoints] with the app key [appId] and the device id as headers. */
internal class HttpRemoteRepository(private val appId: String) : RemoteRepository {

    override fun sendDeviceData(request: DeviceAddRequest): NetworkResult<Any> {
        val body = JsonProvider.json().encodeToJsonElement(DeviceDataPayload.serializer(), request.payload)
        val (code, answer) = post(MoEngageEndpoints.DEVICE_ADD, request.deviceId, mapOf("MOE-PAYLOAD-ENC-KEY" to request.digest), body)
        return if (code in 200..299) NetworkResult.Success(answer) else NetworkResult.Failure(JSONObject().put("code", code))
    }

    override fun sendConfigRequest(request: ConfigRequest): NetworkResult<Any> {
        val body = JsonProvider.json().encodeToJsonElement(ConfigPayload.serializer(), request.payload)
        val (code, answer) = post(MoEngageEndpoints.CONFIG, request.deviceId, emptyMap(), body)
        if (code !in 200..299) return NetworkResult.Failure(JSONObject().put("code", code))
        val token = JsonProvider.json().parseToJsonElement(answer).jsonObject["token"]?.jsonPrimitive?.content.orEmpty()
        return NetworkResult.Success(ConfigResponse(token))
    }

    override fun sendLogs(request: LogRequest): Boolean {
        val body = JsonProvider.json().encodeToJsonElement(LogRequestPayload.serializer(), request.payload)
        return post(MoEngageEndpoints.LOGS, request.deviceId, emptyMap(), body).first in 200..299
    }

    override fun sendReport(request: ReportRequest): ReportOutput {
        val body = JsonProvider.json().encodeToJsonElement(ReportAddPayload.serializer(), request.payload)
        val (code, answer) = post(MoEngageEndpoints.REPORT_ADD, request.deviceId, request.headers, body)
        if (code in 200..299) return ReportOutput(true, code, null)
        val errorCode = runCatching { JSONObject(answer).optString("code") }.getOrNull().orEmpty().ifEmpty { "E_$code" }
        return ReportOutput(false, code, ReportError(errorCode, answer))
    }

    /** Posts [body] and returns the status code and the answer's text ("" when unreachable, code -1). */
    private fun post(path: String, deviceId: String, headers: Map<String, String>, body: JsonElement): Pair<Int, String> =
        try {
            val connection = URL("${MoEngageEndpoints.baseUrl}/$path").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("MOE-APPKEY", appId)
            connection.setRequestProperty("MOE-DEVICE-ID", deviceId)
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            code to (stream?.bufferedReader()?.use { it.readText() } ?: "")
        } catch (e: java.io.IOException) {
            -1 to ""
        }
}

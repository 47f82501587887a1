// Stand-in for MoEngage core's request models and helpers (not served), under the names the decompiled SdkRepository uses.
package unnamed

import com.moengage.core.internal.model.IntegrationMeta
import com.moengage.core.internal.model.data.BatchIdentifiers
import com.moengage.core.internal.model.data.ReportPayload
import com.moengage.core.internal.model.data.ReportSyncMeta
import com.moengage.core.internal.model.data.ViewInfo
import com.moengage.core.internal.model.data.DeviceAttributeDataPoint
import com.moengage.core.internal.model.network.config.ConfigPayload
import com.moengage.core.internal.model.network.data.DeviceDataPayload
import com.moengage.core.internal.model.network.data.ReportAddPayload
import com.moengage.core.internal.model.network.logger.LogRequestField
import com.moengage.core.internal.model.network.logger.LogRequestLakeField
import com.moengage.core.internal.model.network.logger.LogRequestPayload
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class DeviceAddRequest(val deviceId: String, val digest: String, val payload: DeviceDataPayload)

internal class ConfigRequest(val deviceId: String, val payload: ConfigPayload)

internal class LogRequest(val deviceId: String, val payload: LogRequestPayload)

internal class ReportRequest(
    val deviceId: String,
    val headers: Map<String, String>,
    val payload: ReportAddPayload,
    val canRetry: Boolean,
    val syncOptions: SyncOptions,
)

/** The server's answer to a config request: the session token it issues. */
class ConfigResponse(val token: String)

/** The outcome of a report request: [code] is the HTTP status (-1 when unreachable), [error] the server's error on failure. */
class ReportOutput(val isSuccess: Boolean, val code: Int, val error: ReportError?)

/** A server error: [code] as the server states it ("E_500"), [message] its text. */
class ReportError(val code: String, val message: String)

/** The outcome of a device-data request and whether the push tokens were set when it was sent. */
class SyncDeviceResult(val result: NetworkResult<Any>, val flags: DeviceSyncFlags)

class DeviceSyncFlags(val hasPrimaryToken: Boolean, val hasSecondaryToken: Boolean)

/** The outcome of a report sync; a failure carries its code, message and the server's error. */
class SyncResult(
    val isSuccess: Boolean,
    val responseCode: Int = 200,
    val message: String? = null,
    val error: ReportError? = null,
) {
    override fun toString() = "SyncResult(isSuccess=$isSuccess, responseCode=$responseCode, message=$message)"
}

/** How a report request is sent: on the right network only, and whether it needs authorisation. */
class SyncOptions(val checkNetworkMode: Boolean, val isAuthorizationRequired: Boolean)

/** One stored report batch: [payload] decoded, its retry count and the reasons of its retries (a JSON int array). */
class BatchItem internal constructor(val id: Long, internal val payload: ReportPayload, var retryCount: Int, var retryReasons: String) {
    val retryReason: String get() = retryReasons

    override fun toString() = "BatchItem(id=$id, retryCount=$retryCount, retryReasons=$retryReasons)"
}

/** A report batch as stored: its payload as JSON text; a new batch has id -1 until it is stored. */
class BatchEntity(val id: Long, val payload: String, val retryCount: Int, val retryReason: String)

/** A log line as stored: [time] in seconds. */
class LogEntity(val id: Long, val log: String, val time: Long)

/** A crash as tracked: [time] in seconds, [uniqueId] its own id. */
class CrashData(val id: Int, val log: String, val time: Long, val uniqueId: String)

/** The push tokens of the device (FCM first, the other push service second). */
class DeviceConfig(val primaryToken: String = "", val secondaryToken: String = "")

/** What every request states about the device's tracking preference. */
class RequestInfo(val isTrackingOptedOut: Boolean = false)

/** The device's description sent with the device data. */
class DeviceDetails(
    val osVersion: String?,
    val apiLevel: Int?,
    val deviceType: String?,
    val model: String?,
    val manufacturer: String?,
    val brand: String?,
    val product: String?,
    val timeZone: String?,
    val locale: String?,
    val carrier: String?,
    val networkType: String?,
    val screenWidth: Int?,
    val screenHeight: Int?,
)

/** Encodes payloads the SDK stores; building one readies the JSON used below. */
class ReportEncoderHelper(val sdkInstance: SdkInstance)

object JsonProvider {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true; explicitNulls = false }

    fun json(): Json = json
}

object CoreUtils {
    fun generateRequestId(): String = UUID.randomUUID().toString()

    /** The SHA-256 digest of [text], as lowercase hex. */
    fun encode(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

object TimeUtils {
    /** [millis] as an ISO-8601 UTC time. */
    fun formatTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(millis))
}

/** The integrations an instance reports in request metadata. */
class InstanceMetaList(val list: List<IntegrationMeta>)

object SdkRepositoryHelper {
    fun getMeta(sdkInstance: SdkInstance): InstanceMetaList = InstanceMetaList(emptyList())
}

/** Builds the query parameters every request carries. */
class RequestBodyBuilder(private val builder: JsonObjectBuilder.() -> Unit) {
    fun build(): JsonObject = buildJsonObject(builder)
}

fun buildRequestBody(requestInfo: RequestInfo, deviceConfig: DeviceConfig, sdkInstance: SdkInstance): RequestBodyBuilder =
    RequestBodyBuilder {
        put("os", "ANDROID")
        put("app_id", sdkInstance.instanceMeta.instanceId)
        put("device_ts", System.currentTimeMillis().toString())
        put("e_t_p", !requestInfo.isTrackingOptedOut)
        if (deviceConfig.primaryToken.isNotBlank()) put("push_id", deviceConfig.primaryToken)
        if (deviceConfig.secondaryToken.isNotBlank()) put("mi_push_id", deviceConfig.secondaryToken)
    }

internal class RequestPayloadBuilder {
    /** One debug log field per stored line; the query parameters carry the tracking id when there is one. */
    fun buildLogPayload(logs: List<LogEntity>, trackingId: String?, defaultParams: JsonObject): LogRequestPayload {
        val sentTime = TimeUtils.formatTime(System.currentTimeMillis())
        val fields = logs.map { LogRequestField("debug", sentTime, LogRequestLakeField(it.log)) }
        val params = buildJsonObject {
            defaultParams.forEach { (key, value) -> put(key, value) }
            if (!trackingId.isNullOrBlank()) put("moe_tracking_id", trackingId)
        }
        return LogRequestPayload(fields, params)
    }
}

/** The fields of the first-commit payload classes under the names the decompiled callers read. */
internal fun DeviceAttributeDataPoint.k(): String = attributeName
internal fun DeviceAttributeDataPoint.o(): Any = attributeValue
internal fun DeviceAttributeDataPoint.i(): AttributeDataType = attributeDataType
internal fun DeviceAttributeDataPoint.q(): Long = trackedTime
internal fun ReportPayload.l(): Int = viewsCount
internal fun ReportPayload.n(): List<ViewInfo> = viewsInfo
internal fun ReportPayload.j(): ReportSyncMeta? = meta
internal fun ReportPayload.h(): BatchIdentifiers? = identifiers

val DeviceAttributeEntity.name: String get() = attributeName
val DeviceAttributeEntity.value: String get() = attributeValue
val DeviceAttributeEntity.dataType: String get() = attributeDataType
val DeviceAttributeEntity.time: Long get() = trackedTime
val CrashDataEntity.log: String get() = trace

/*
 * Stores and syncs SDK analytics data. It converts between in-memory models and storage entities:
 * report batches become JSON text, device attributes become strings tagged with a type name, and
 * crash records are kept too. It also builds the device, config, log and report requests. Each
 * sync call checks SDK state first, then builds a request from stored values plus a shared request
 * body and passes it to networkClient. LocalStorage and NetworkClient are also exposed by
 * delegation, so callers reach raw storage and network calls through this one object. Save methods
 * log and swallow errors, while sync methods throw, return false or return a failed result.
 */
package unnamed

import com.moengage.core.internal.model.SdkStatus
import com.moengage.core.internal.model.data.DeviceAttributeDataPoint
import com.moengage.core.internal.model.data.ReportPayload
import com.moengage.core.internal.model.database.entity.analytics.UserSessionEntity
import com.moengage.core.internal.model.network.config.ConfigMeta
import com.moengage.core.internal.model.network.config.ConfigPayload
import com.moengage.core.internal.model.network.data.DeviceDataPayload
import com.moengage.core.internal.model.network.data.DeviceMeta
import com.moengage.core.internal.model.network.data.DeviceTrackingPreference
import com.moengage.core.internal.model.network.data.ReportAddPayload
import com.moengage.core.internal.model.network.logger.LogRequestPayload
import com.moengage.core.internal.repository.remote.RemoteRepository as NetworkClient
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

internal class SdkRepository(
    private val networkClient: NetworkClient,
    private val localStorage: LocalStorage,
    private val sdkContext: SdkInstance,
) : LocalStorage by localStorage, NetworkClient by networkClient {

    /**
     * Serializes the payload to JSON text and writes it under the batch's own id, keeping its
     * retry count and reason; getReports performs the reverse conversion.
     */
    fun saveReport(batch: BatchItem) {
        ReportEncoderHelper(sdkContext)
        val payload = JsonProvider.json().encodeToString(ReportPayload.serializer(), batch.payload)
        localStorage.updateBatch(BatchEntity(batch.id, payload, batch.retryCount, batch.retryReason))
    }

    /**
     * Decodes every pending entity back into a BatchItem in the order storage returns them; a
     * payload that is not valid JSON for ReportPayload throws, and no list is returned.
     */
    fun getReports(): ArrayList<BatchItem> {
        ReportEncoderHelper(sdkContext)
        val pendingReports = localStorage.getPendingReports()
        val list = ArrayList<BatchItem>()
        pendingReports.forEach { entity ->
            val payload = JsonProvider.json().decodeFromString(ReportPayload.serializer(), entity.payload)
            list.add(BatchItem(entity.id, payload, entity.retryCount, entity.retryReason))
        }
        return list
    }

    fun syncDeviceData(): SyncDeviceResult {
        // Unlike uploadLogs, a disabled SDK here throws SdkException instead of returning a value,
        // so callers must catch it.
        if (!SdkStateUtils.isSdkEnabled(sdkContext)) {
            throw SdkException("Account/SDK disabled.")
        }
        sdkContext.logger.log { "syncDeviceData(): Syncing Device Data" }

        val requestId = CoreUtils.generateRequestId()
        val requestTime = TimeUtils.formatTime(System.currentTimeMillis())
        val deviceConfig = localStorage.getDeviceConfig()
        val requestInfo = localStorage.getRequestInfo()
        val deviceId = localStorage.getDeviceId()
        // The digest combines the request id, the formatted time and the app key, and the same
        // requestId and requestTime go into DeviceMeta below.
        val digest = CoreUtils.encode(requestId + requestTime + localStorage.getAppKey())
        RequestPayloadBuilder()
        val deviceInfo = localStorage.getDeviceInfo(sdkContext)
        val trackingPreference = DeviceTrackingPreference(!requestInfo.isTrackingOptedOut)
        // An empty meta list is sent as null rather than as an empty list, here and in syncConfig.
        val metaList = SdkRepositoryHelper.getMeta(sdkContext).list
        val deviceMeta = DeviceMeta(
            requestId,
            requestTime,
            trackingPreference,
            if (metaList.isEmpty()) null else metaList,
        )
        val batchData = buildRequestBody(requestInfo, deviceConfig, sdkContext).build()
        // deviceInfo may be null, in which case every device field is null and only the meta and
        // request body carry data.
        val payload = DeviceDataPayload(
            deviceInfo?.osVersion,
            deviceInfo?.apiLevel,
            deviceInfo?.deviceType,
            deviceInfo?.model,
            deviceInfo?.manufacturer,
            deviceInfo?.brand,
            deviceInfo?.product,
            deviceInfo?.timeZone,
            deviceInfo?.locale,
            deviceInfo?.carrier,
            deviceInfo?.networkType,
            deviceInfo?.screenWidth,
            deviceInfo?.screenHeight,
            deviceMeta,
            batchData,
        )
        // The flags record whether each token is non-blank at the time of the call, returned
        // alongside the raw network response.
        return SyncDeviceResult(
            networkClient.sendDeviceData(DeviceAddRequest(deviceId, digest, payload)),
            DeviceSyncFlags(
                deviceConfig.primaryToken.isNotBlank(),
                deviceConfig.secondaryToken.isNotBlank(),
            ),
        )
    }

    fun saveDeviceAttributes(list: List<DeviceAttributeDataPoint>) {
        try {
            sdkContext.logger.log { "saveDeviceAttributes(): " }
            ReportEncoderHelper(sdkContext)
            val toSave = ArrayList<DeviceAttributeEntity>()
            // Every point is stored with the fixed trailing value 1; an exception while building
            // the list means nothing reaches updateDataPoints, and any error is logged, not
            // rethrown.
            list.forEach { point ->
                toSave.add(
                    DeviceAttributeEntity(
                        point.k(),
                        point.o().toString(),
                        point.i().toString(),
                        point.q(),
                        1,
                    ),
                )
            }
            localStorage.updateDataPoints(toSave)
        } catch (throwable: Throwable) {
            sdkContext.logger.log(1, throwable) { "saveDeviceAttributes(): " }
        }
    }

    /**
     * Copies each CrashData field for field into a CrashDataEntity and inserts them all in one
     * insertDataPoints call; failures are logged, not rethrown.
     */
    fun saveDataPoints(list: List<CrashData>) {
        try {
            sdkContext.logger.log { "saveDataPoints(): " }

            val toSave = ArrayList<CrashDataEntity>()
            list.forEach { toSave.add(CrashDataEntity(it.id, it.log, it.time, it.uniqueId)) }
            localStorage.insertDataPoints(toSave)
        } catch (throwable: Throwable) {
            sdkContext.logger.log(1, throwable) { "saveDataPoints(): " }
        }
    }

    fun getDeviceAttributes(): ArrayList<DeviceAttributeDataPoint> {
        sdkContext.logger.log { "getDeviceAttributes()" }
        ReportEncoderHelper(sdkContext)
        val points = localStorage.getAllAttributes()
        val list = ArrayList<DeviceAttributeDataPoint>()
        points.forEach { point ->
            val dataType = AttributeDataType.valueOf(point.dataType)
            // Stored values are strings; restore the typed value from the saved data type.
            val value: Any = when (dataType) {
                // For example, a row with value "42" and type INTEGER yields Int 42, while ARRAY
                // and JSON_ARRAY both yield a JSONArray.
                AttributeDataType.INTEGER -> point.value.toInt()
                AttributeDataType.DOUBLE -> point.value.toDouble()
                AttributeDataType.LONG -> point.value.toLong()
                AttributeDataType.BOOLEAN -> point.value.toBoolean()
                AttributeDataType.FLOAT -> point.value.toFloat()
                AttributeDataType.JSON_ARRAY -> JSONArray(point.value)
                AttributeDataType.JSON_OBJECT -> JSONObject(point.value)
                AttributeDataType.ARRAY -> JSONArray(point.value)
                AttributeDataType.STRING, AttributeDataType.ISO_STRING -> point.value
            }
            // Only ISO_STRING rows get the DATE_TIME attribute type, and their value stays the raw
            // string.
            val attributeType =
                if (point.dataType == AttributeDataType.ISO_STRING.toString()) {
                    com.moengage.core.internal.model.data.a.DATE_TIME
                } else {
                    null
                }
            list.add(
                DeviceAttributeDataPoint(
                    point.name,
                    value,
                    attributeType,
                    AttributeDataType.valueOf(point.dataType),
                    point.time,
                ),
            )
        }
        return list
    }

    fun trackException(e: Throwable) {
        try {
            sdkContext.logger.log { "trackException(): " }
            // The entity is built with id -1. Its time is in whole seconds, so 12345678 ms becomes
            // 12345, and a random UUID gives each record its own unique id.
            val entity =
                CrashDataEntity(
                    -1,
                    ErrorLogger.getStackTrace(e),
                    System.currentTimeMillis() / 1000,
                    UUID.randomUUID().toString(),
                )
            localStorage.insertExceptionLog(entity)
        } catch (throwable: Throwable) {
            sdkContext.logger.log(1, throwable) { "trackException(): " }
        }
    }

    fun saveExceptionLogs(list: List<CrashData>) {
        try {
            sdkContext.logger.log { "saveExceptionLogs(): " }
            val toSave = ArrayList<CrashDataEntity>()
            list.forEach { toSave.add(CrashDataEntity(it.id, it.log, it.time, it.uniqueId)) }
            // Each crash record is stored as a log entry whose text goes through CoreUtils.encode
            // and whose time is the current time in seconds, not the record's own time; id and
            // uniqueId are not carried over.
            toSave.forEach {
                val logEntity =
                    LogEntity(-1, CoreUtils.encode(it.log), System.currentTimeMillis() / 1000)
                localStorage.insertLog(logEntity)
            }
        } catch (throwable: Throwable) {
            sdkContext.logger.log(1, throwable) { "saveExceptionLogs(): " }
        }
    }

    fun syncConfig(): Boolean {
        // Uses canSyncConfig rather than isSdkEnabled, and reports a blocked state by returning
        // false instead of throwing.
        if (!SdkStateUtils.canSyncConfig(sdkContext)) {
            sdkContext.logger.log { "syncConfig(): sdk is disabled." }
            return false
        }
        sdkContext.logger.log { "syncConfig(): will sync config" }
        val deviceId = localStorage.getDeviceId()
        val batchData =
            buildRequestBody(
                localStorage.getRequestInfo(),
                localStorage.getDeviceConfig(),
                sdkContext,
            ).build()
        val metaList = SdkRepositoryHelper.getMeta(sdkContext).list
        val configMeta = if (metaList.isEmpty()) null else ConfigMeta(metaList)
        val apply = ConfigPayload(batchData, configMeta)
        return when (val result = networkClient.sendConfigRequest(ConfigRequest(deviceId, apply))) {
            is NetworkResult.Success -> {
                // A Success is expected to hold a ConfigResponse, and the cast throws otherwise.
                // The token becomes the stored session id, and the sync time is saved in
                // milliseconds, unlike the second-based times above.
                val response = result.data as ConfigResponse
                localStorage.setSessionId(response.token)
                localStorage.setLastSyncTime(System.currentTimeMillis())
                true
            }
            is NetworkResult.Failure -> {
                false
            }
        }
    }

    fun uploadLogs(list: List<LogEntity>): Boolean {
        try {
            // This throw is caught by the catch below, so a disabled SDK makes uploadLogs return
            // false like any other failure.
            if (!SdkStateUtils.isSdkEnabled(sdkContext)) {
                throw SdkException("Account/SDK disabled.")
            }
            sdkContext.logger.log { "uploadLogs(): " }
            val deviceId = localStorage.getDeviceId()
            val logRequestPayload: LogRequestPayload =
                RequestPayloadBuilder().buildLogPayload(
                    list,
                    localStorage.getTrackingId(),
                    localStorage.getDefaultParams(),
                )
            return networkClient.sendLogs(LogRequest(deviceId, logRequestPayload))
        } catch (e: Throwable) {
            sdkContext.logger.log(1, e) { "uploadLogs(): " }
            return false
        }
    }

    fun syncReport(
        requestId: String,
        payload: ReportPayload,
        syncOptions: SyncOptions,
    ): SyncResult {
        if (!SdkStateUtils.isSdkEnabled(sdkContext)) {
            // A disabled SDK yields a failed SyncResult with code 1000, and no request is sent.
            return SyncResult(false, 1000, "Account/SDK disabled.")
        }
        sdkContext.logger.log { "syncReport(): Syncing batch, request id: $requestId" }

        sdkContext.logger.log(4, null, { payload.toString() }) { "syncReport(): Batch payload" }

        // The auth version header is added only when auth is enabled in the network config; the
        // request id header is always present.
        val addHeaders = buildMap {
            put("MOE-REQUEST-ID", requestId)
            if (sdkContext.config.networkConfig.authConfig.isAuthEnabled) {
                put("MOENGAGE-AUTH-VERSION", "v2")
            }
        }

        val deviceId = localStorage.getDeviceId()
        RequestPayloadBuilder()
        val requestBody =
            buildRequestBody(localStorage.getRequestInfo(), localStorage.getDeviceConfig(), sdkContext)
        val reportAddPayload = ReportAddPayload(
            payload.l(),
            payload.n(),
            payload.j() ?: error("Batch meta data cannot be null"),
            payload.h(),
            requestBody.build(),
        )
        // Retry is allowed only while tracking is enabled and the last event is under one hour
        // old: with the last event at t, it is true at t + 30 min and false at t + 61 min.
        val canRetry =
            localStorage.isTrackingEnabled() && localStorage.getLastEventTime() + 1 * 3600000 > System.currentTimeMillis()
        val reportRequest = ReportRequest(deviceId, addHeaders, reportAddPayload, canRetry, syncOptions)

        val apiOutput = networkClient.sendReport(reportRequest)
        // On failure the network code and error are passed through unchanged; a success carries
        // neither.
        return if (!apiOutput.isSuccess) {
            SyncResult(
                false,
                apiOutput.code,
                "Report could not be synced.",
                apiOutput.error,
            )
        } else {
            SyncResult(true)
        }
    }

    /**
     * These overrides forward to the same localStorage that the delegation uses, so they behave
     * like the delegated members.
     */
    override fun getSdkStatus(): SdkStatus {
        return localStorage.getSdkStatus()
    }

    override fun getUserSession(): UserSessionEntity? {
        return localStorage.getUserSession()
    }

    override fun saveUserSession(entity: UserSessionEntity) {
        localStorage.saveUserSession(entity)
    }

    override fun getDeviceConfig(): DeviceConfig {
        return localStorage.getDeviceConfig()
    }
}

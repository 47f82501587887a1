// Stand-in for MoEngage core's local repository (not served): what the SDK stores on the device, kept per instance.
package unnamed

import android.content.Context
import android.os.Build
import com.moengage.core.internal.model.SdkStatus
import com.moengage.core.internal.model.database.entity.analytics.UserSessionEntity
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal interface LocalStorage {
    fun updateBatch(batch: BatchEntity)
    fun getPendingReports(): List<BatchEntity>
    fun getDeviceConfig(): DeviceConfig
    fun getRequestInfo(): RequestInfo
    fun getDeviceId(): String
    fun getAppKey(): String
    fun getDeviceInfo(sdkInstance: SdkInstance): DeviceDetails?
    fun updateDataPoints(points: List<DeviceAttributeEntity>)
    fun insertDataPoints(points: List<CrashDataEntity>)
    fun getAllAttributes(): List<DeviceAttributeEntity>
    fun insertExceptionLog(entity: CrashDataEntity)
    fun insertLog(entity: LogEntity)
    fun setSessionId(sessionId: String)
    fun setLastSyncTime(time: Long)
    fun getTrackingId(): String?
    fun getDefaultParams(): JsonObject
    fun isTrackingEnabled(): Boolean
    fun getLastEventTime(): Long
    fun getSdkStatus(): SdkStatus
    fun getUserSession(): UserSessionEntity?
    fun saveUserSession(entity: UserSessionEntity)
}

/**
 * The instance's store: the device id in the app's preferences (kept across starts), everything
 * else in memory.
 */
internal class DeviceLocalStorage(private val context: Context, private val appId: String) : LocalStorage {
    private val preferences = context.getSharedPreferences("moengage_$appId", Context.MODE_PRIVATE)
    private val batches = LinkedHashMap<Long, BatchEntity>()
    private val attributes = LinkedHashMap<String, DeviceAttributeEntity>()
    private val crashes = ArrayList<CrashDataEntity>()
    private val logs = ArrayList<LogEntity>()
    private var userSession: UserSessionEntity? = null

    @Synchronized
    override fun updateBatch(batch: BatchEntity) {
        batches[batch.id] = batch
    }

    @Synchronized
    override fun getPendingReports(): List<BatchEntity> = batches.values.toList()

    override fun getDeviceConfig(): DeviceConfig =
        DeviceConfig(preferences.getString(PUSH_TOKEN, "").orEmpty(), "")

    override fun getRequestInfo(): RequestInfo = RequestInfo(preferences.getBoolean(TRACKING_OPTED_OUT, false))

    @Synchronized
    override fun getDeviceId(): String =
        preferences.getString(DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(DEVICE_ID, it).apply() }

    override fun getAppKey(): String = appId

    override fun getDeviceInfo(sdkInstance: SdkInstance): DeviceDetails {
        val metrics = context.resources.displayMetrics
        return DeviceDetails(
            Build.VERSION.RELEASE, Build.VERSION.SDK_INT, "PHONE", Build.MODEL, Build.MANUFACTURER, Build.BRAND,
            Build.PRODUCT, TimeZone.getDefault().id, Locale.getDefault().toString(), null, null,
            metrics.widthPixels, metrics.heightPixels,
        )
    }

    @Synchronized
    override fun updateDataPoints(points: List<DeviceAttributeEntity>) {
        points.forEach { attributes[it.attributeName] = it }
    }

    @Synchronized
    override fun insertDataPoints(points: List<CrashDataEntity>) {
        crashes.addAll(points)
    }

    @Synchronized
    override fun getAllAttributes(): List<DeviceAttributeEntity> = attributes.values.toList()

    @Synchronized
    override fun insertExceptionLog(entity: CrashDataEntity) {
        crashes.add(entity)
    }

    @Synchronized
    override fun insertLog(entity: LogEntity) {
        logs.add(entity)
    }

    override fun setSessionId(sessionId: String) {
        preferences.edit().putString(SESSION_ID, sessionId).apply()
    }

    override fun setLastSyncTime(time: Long) {
        preferences.edit().putLong(LAST_SYNC_TIME, time).apply()
    }

    override fun getTrackingId(): String? = preferences.getString(SESSION_ID, null)

    override fun getDefaultParams(): JsonObject = buildJsonObject {
        put("app_id", appId)
        put("unique_id", getDeviceId())
    }

    override fun isTrackingEnabled(): Boolean = !preferences.getBoolean(TRACKING_OPTED_OUT, false)

    override fun getLastEventTime(): Long = preferences.getLong(LAST_EVENT_TIME, 0L)

    override fun getSdkStatus(): SdkStatus = SdkStatus(true)

    @Synchronized
    override fun getUserSession(): UserSessionEntity? = userSession

    @Synchronized
    override fun saveUserSession(entity: UserSessionEntity) {
        userSession = entity
    }

    private companion object {
        const val DEVICE_ID = "device_id"
        const val PUSH_TOKEN = "push_token"
        const val SESSION_ID = "session_id"
        const val LAST_SYNC_TIME = "last_config_sync_time"
        const val LAST_EVENT_TIME = "last_event_time"
        const val TRACKING_OPTED_OUT = "data_tracking_opted_out"
    }
}

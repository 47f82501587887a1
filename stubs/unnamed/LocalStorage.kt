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

/**
 * Keeps what the SDK stores for one instance. Ids, tokens, tracking flags and times go in the
 * app's shared preferences, while batches, events, attributes, crash entries, logs and the session
 * stay in memory. MoEngage's own repository keeps those records in an SQLite database, but here
 * they are lost when the process ends.
 */
internal interface LocalStorage : StorageLocal {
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

    /** How many batches the last read of pending batches returned (-1 before the first read). */
    val lastBatchId: Long
    fun deleteBatch(id: Long)
    fun getBatchStats(): String?
    fun storeBatchStats(stats: String?)
    override fun getUniqueId(): String
    fun getAuthToken(): String?
    fun getAuthHeaders(): Map<String, String>?
    fun addEvent(event: EventRecord)
    fun getEvents(): List<EventRecord>
    fun deleteEvents(events: List<EventRecord>)

    /** Forgets the user: events, batches, attributes, logs, session and unique id. */
    fun clearData()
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
    private val events = ArrayList<EventRecord>()
    private var userSession: UserSessionEntity? = null
    private var nextId = 1L
    private var batchStats: String? = null

    @Volatile
    override var lastBatchId: Long = -1L
        private set

    @Synchronized
    override fun updateBatch(batch: BatchEntity) {
        val stored = if (batch.id < 0) BatchEntity(nextId++, batch.payload, batch.retryCount, batch.retryReason) else batch
        batches[stored.id] = stored
    }

    @Synchronized
    override fun getPendingReports(): List<BatchEntity> = batches.values.toList().also { lastBatchId = it.size.toLong() }

    @Synchronized
    override fun deleteBatch(id: Long) {
        batches.remove(id)
    }

    @Synchronized
    override fun getBatchStats(): String? = batchStats

    @Synchronized
    override fun storeBatchStats(stats: String?) {
        batchStats = stats
    }

    @Synchronized
    override fun getUniqueId(): String =
        preferences.getString(UNIQUE_ID, null)
            ?: SdkUtils.generateUniqueId().also { preferences.edit().putString(UNIQUE_ID, it).apply() }

    override fun getAuthToken(): String? = preferences.getString(AUTH_TOKEN, null)

    override fun getEncryptionKey(): String? = preferences.getString(ENCRYPTION_KEY, null)

    /**
     * Fixed to FCM, whereas MoEngage's repository returns the push service it has stored.
     */
    override fun getPushService(): String = "FCM"

    override fun getDevicePreferences(): DevicePreferences = DevicePreferences(getRequestInfo().isTrackingOptedOut)

    override fun getAdIdTrackingState(): AdIdTrackingState = AdIdTrackingState(preferences.getBoolean(AD_ID_TRACKING, false))

    override fun getAdvertisingId(): String = preferences.getString(ADVERTISING_ID, "").orEmpty()

    override fun getAuthHeaders(): Map<String, String>? = getAuthToken()?.let { mapOf("Authorization" to "Bearer $it") }

    @Synchronized
    override fun addEvent(event: EventRecord) {
        events.add(if (event.id < 0) EventRecord(nextId++, event.time, event.details) else event)
        preferences.edit().putLong(LAST_EVENT_TIME, System.currentTimeMillis()).apply()
    }

    @Synchronized
    override fun getEvents(): List<EventRecord> = events.toList()

    @Synchronized
    override fun deleteEvents(events: List<EventRecord>) {
        this.events.removeAll(events.toSet())
    }

    @Synchronized
    override fun clearData() {
        batches.clear()
        attributes.clear()
        crashes.clear()
        logs.clear()
        events.clear()
        userSession = null
        batchStats = null
        preferences.edit().remove(UNIQUE_ID).remove(SESSION_ID).remove(LAST_EVENT_TIME).remove(AUTH_TOKEN).apply()
    }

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
        put("unique_id", getUniqueId())
    }

    override fun isTrackingEnabled(): Boolean = !preferences.getBoolean(TRACKING_OPTED_OUT, false)

    override fun getLastEventTime(): Long = preferences.getLong(LAST_EVENT_TIME, 0L)

    /**
     * Always reports the SDK as enabled, whereas MoEngage's repository reads a stored status that
     * can switch the SDK off.
     */
    override fun getSdkStatus(): SdkStatus = SdkStatus(true)

    @Synchronized
    override fun getUserSession(): UserSessionEntity? = userSession

    @Synchronized
    override fun saveUserSession(entity: UserSessionEntity) {
        userSession = entity
    }

    private companion object {
        const val DEVICE_ID = "device_id"
        const val UNIQUE_ID = "unique_id"
        const val AUTH_TOKEN = "auth_token"
        const val ENCRYPTION_KEY = "network_encryption_key"
        const val AD_ID_TRACKING = "ad_id_tracking_enabled"
        const val ADVERTISING_ID = "advertising_id"
        const val PUSH_TOKEN = "push_token"
        const val SESSION_ID = "session_id"
        const val LAST_SYNC_TIME = "last_config_sync_time"
        const val LAST_EVENT_TIME = "last_event_time"
        const val TRACKING_OPTED_OUT = "data_tracking_opted_out"
    }
}

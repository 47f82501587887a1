// Stand-in for MoEngage core's report-sync and instance machinery (not served), under the names the decompiled ReportSyncManager and LogoutHandler use.
package unnamed

import android.content.Context
import com.moengage.core.config.NetworkAuthorizationConfig
import com.moengage.core.config.NetworkRequestConfig
import com.moengage.core.internal.model.data.ReportPayload
import com.moengage.core.internal.model.data.ReportSyncMeta
import com.moengage.core.internal.model.data.ViewInfo
import com.moengage.core.internal.model.database.entity.analytics.UserSessionEntity
import com.moengage.core.internal.repository.remote.HttpRemoteRepository
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** What started a report sync. */
enum class SyncTrigger { APP_OPEN, PERIODIC_SYNC, USER_LOGOUT, FORCE_LOGOUT, DELETE_USER }

/** A unit of SDK background work (the task handler's job). */
typealias SyncTask = Job

/** One event as stored until it is batched: [details] is its data point (JSON), [time] in milliseconds. */
class EventRecord(val id: Long, val time: Long, val details: String)

object JsonHolder {
    val json: Json = JsonProvider.json()
}

fun batchJson(): Json = JsonProvider.json()

/** The SHA-256 hex digest of the string. */
val String.cryptHash: String get() = CoreUtils.encode(this)

/** The config parts under the names the decompiled callers use. */
fun SdkConfig.x(): NetworkRequestConfig = networkRequestConfig
fun NetworkRequestConfig.i(): NetworkAuthorizationConfig = networkAuthorizationConfig

/** The instance's repositories, one per app id: storage on the device, requests over HTTP. */
internal object MoECoreRegistry {
    private val repositories = ConcurrentHashMap<String, SdkRepository>()

    fun repository(sdkInstance: SdkInstance, context: Context): SdkRepository {
        val appId = sdkInstance.instanceMeta.instanceId
        return repositories.getOrPut(appId) {
            val instance = sdkInstance as? ComponentContext ?: ComponentContext(sdkInstance.instanceMeta)
            SdkRepository(HttpRemoteRepository(instance), DeviceLocalStorage(context.applicationContext, appId), sdkInstance)
        }
    }
}

/** The report side of an instance's repository: its pending batches and the sync of one batch. */
internal class StorageManager(private val repository: SdkRepository) {
    val localRepository: LocalStorage get() = repository

    fun readPendingBatches(): List<BatchEntity> = repository.getPendingReports()

    fun syncReport(requestId: String, payload: ReportPayload, syncOptions: SyncOptions): SyncResult =
        repository.syncReport(requestId, payload, syncOptions)

    fun clearBatchStats() = repository.storeBatchStats(null)

    fun storeBatchStats(stats: String) = repository.storeBatchStats(stats)

    fun setLastSyncTime(time: Long) = repository.setLastSyncTime(time)

    fun updateBatch(batch: BatchItem) = repository.saveReport(batch)
}

internal object StorageProvider {
    fun getRepository(sdkInstance: SdkInstance, context: Context): StorageManager =
        StorageManager(MoECoreRegistry.repository(sdkInstance, context))

    /** The push campaign storage, as the push checks read it. */
    @JvmStatic
    fun getStorage(sdkInstance: ComponentContext, context: Context): ForwardingStorage =
        ForwardingStorage(SdkRegistry.getForwarding(sdkInstance, context), sdkInstance)
}

internal typealias StorageFactory = StorageProvider

/** Turns a stored batch back into the batch that is sent. */
internal class BatchBuilder(private val sdkInstance: SdkInstance) {
    fun prepareBatch(context: Context, batch: BatchEntity): BatchItem = BatchItem(
        batch.id,
        JsonProvider.json().decodeFromString(ReportPayload.serializer(), batch.payload),
        batch.retryCount,
        batch.retryReason,
    )
}

/** Validates key-value attributes of batched events. */
class KvAttributeValidator

/** Packs the stored events into report batches of at most [BATCH_SIZE], each with its own meta. */
internal class BatchSyncHelper(private val sdkInstance: SdkInstance) {
    fun createBatches(context: Context, session: UserSessionEntity?, isFromBackgroundSync: Boolean) {
        val repository = MoECoreRegistry.repository(sdkInstance, context)
        var batchNumber = repository.getPendingReports().size
        repository.getEvents().chunked(BATCH_SIZE).forEach { events ->
            val views = events.map { it.toViewInfo() }
            val meta = ReportSyncMeta(UUID.randomUUID().toString(), TimeUtils.formatTime(System.currentTimeMillis()), ++batchNumber)
            repository.saveReport(BatchItem(-1, ReportPayload(views.size, views, meta), 0, "[]"))
            repository.deleteEvents(events)
        }
        sdkInstance.logger.log { "createBatches(): session ${session?.sessionId}, background: $isFromBackgroundSync" }
    }

    private fun EventRecord.toViewInfo(): ViewInfo {
        val point = JsonProvider.json().parseToJsonElement(details).jsonObject
        val attributes = JsonObject(point - "name" - "N_I_E")
        return ViewInfo(
            point["name"]?.jsonPrimitive?.content.orEmpty(),
            attributes.toString(),
            null,
            time.toString(),
            TimeUtils.formatTime(time),
            point["N_I_E"]?.jsonPrimitive?.intOrNull,
        )
    }

    private companion object {
        const val BATCH_SIZE = 100
    }
}

/** The instance's controller: its active session. */
internal class CoreController(private val repository: SdkRepository) {
    val activeSession: UserSessionEntity? get() = repository.getUserSession()

    companion object {
        fun getInstance(sdkInstance: SdkInstance, context: Context) = CoreController(MoECoreRegistry.repository(sdkInstance, context))
    }
}

/** Batches the tracked events and sends the pending batches. */
object ReportsManager {
    @JvmStatic
    fun syncReports(context: Context, sdkInstance: SdkInstance, trigger: SyncTrigger, immediate: Boolean) {
        val manager = ReportSyncManager(sdkInstance)
        manager.syncBatchData(context, false)
        manager.processPendingBatches(trigger, context, immediate)
    }
}

/** The instance's periodic data sync: [running] once started; [appState] is true while the app is in the foreground. */
class SyncStateHolder(@JvmField val sdkInstance: ComponentContext) {
    @JvmField
    @Volatile
    var running = false

    fun start(context: Context) {
        running = true
        ReportSyncManager(sdkInstance).scheduleInteractionSync(context, SyncTrigger.PERIODIC_SYNC)
    }

    companion object {
        @JvmField
        @Volatile
        var appState = false
    }
}

/** The instance's network request state: a pending authorisation, cleared on reset. */
class NetworkRequestInfo(val sdkInstance: SdkInstance) {
    @Volatile
    var isAuthorizationPending = false

    fun reset() {
        isAuthorizationPending = false
    }

    companion object {
        private val instances = ConcurrentHashMap<String, NetworkRequestInfo>()

        @JvmStatic
        fun getInstance(sdkInstance: SdkInstance): NetworkRequestInfo =
            instances.getOrPut(sdkInstance.instanceMeta.instanceId) { NetworkRequestInfo(sdkInstance) }
    }
}

/** What the SDK tells its modules about a logout: whether one is in progress, per instance. */
object SdkStateHelper {
    private val loggingOut = ConcurrentHashMap<String, Boolean>()

    @JvmStatic
    fun onLogoutStarted(sdkInstance: SdkInstance, isForceLogout: Boolean) {
        loggingOut[sdkInstance.instanceMeta.instanceId] = true
        sdkInstance.logger.log { "onLogoutStarted(): forced: $isForceLogout" }
    }

    @JvmStatic
    fun onLogoutCompleted(sdkInstance: SdkInstance, isForceLogout: Boolean) {
        loggingOut[sdkInstance.instanceMeta.instanceId] = false
        sdkInstance.logger.log { "onLogoutCompleted(): forced: $isForceLogout" }
    }

    fun isLogoutInProgress(sdkInstance: SdkInstance): Boolean = loggingOut[sdkInstance.instanceMeta.instanceId] == true
}

/** The instance's user in memory: its unique id, read from storage on initialise and dropped on reset. */
class SdkInstanceProvider(@JvmField val sdkInstance: ComponentContext, @JvmField val context: Context) {
    @Volatile
    var uniqueId: String? = null
        private set

    fun reset() {
        uniqueId = null
    }

    fun initialize(context: Context, unused: Any?) {
        uniqueId = MoECoreRegistry.repository(sdkInstance, context).getUniqueId()
    }

    companion object {
        private val instances = ConcurrentHashMap<String, SdkInstanceProvider>()

        fun getInstance(sdkInstance: ComponentContext, context: Context): SdkInstanceProvider =
            instances.getOrPut(sdkInstance.instanceMeta.instanceId) { SdkInstanceProvider(sdkInstance, context.applicationContext) }
    }
}

/** The instance's directory of files. */
class DirectoryHelper(context: Context, sdkInstance: SdkInstance) {
    @JvmField
    val path: String = File(context.filesDir, "moengage/${sdkInstance.instanceMeta.instanceId}").path

    companion object {
        @JvmStatic
        fun deleteDirectory(directory: File) {
            directory.deleteRecursively()
        }
    }
}

/** An executor named for its instance. */
class ExecutorWrapper(val tag: String) : Executor by Executors.newSingleThreadExecutor()

class TaskHolder(@JvmField val executor: ExecutorWrapper)

/** The instance's lazily made parts. */
class InstanceComponents(sdkInstance: ComponentContext) {
    @JvmField
    val syncStateHolder: Lazy<SyncStateHolder> = lazy { SyncStateHolder(sdkInstance) }
}

/** The listeners registered with an instance. */
class ListenerCache {
    @JvmField
    val logoutListeners: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()
}

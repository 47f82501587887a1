/*
 * Acts as a zero-argument function whose result is chosen by the id fixed at construction. It
 * yields either a fixed log message or a newly built object such as a mutex, shared flow,
 * concurrent map, synchronized list or media load control. Each call to invoke evaluates its
 * branch again, so the object-producing ids return a new instance every time rather than a shared
 * one.
 */
package unnamed

import androidx.media3.exoplayer.DefaultLoadControl
import io.ktor.client.plugins.api.a
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl

/**
 * id selects the branch in invoke and never changes after construction.
 */
class ConfigSupplier(private val id: Int) : () -> Any? {

    /**
     * The owner argument is ignored and only id is kept, so both constructors behave the same for
     * equal ids.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(owner: Any?, id: Int) : this(id)

    @Override
    override operator fun invoke(): Any? {
        return when (id) {
            0 -> "Core_CrashExceptionHandler saveCrashLogs(): ".toString()
            1 -> "Core_CrashExceptionHandler uncaughtException(): processing crash".toString()
            2 -> "Core_CrashExceptionHandler uncaughtException(): ".toString()
            // Ids 3 and 4 share one message.
            4, 3 -> "Core_CrashExceptionHandler processException(): ".toString()
            5 -> "Core_CrashExceptionHandler processException(): crash tracker not enabled for instance".toString()
            6 -> {
                val manager = CrashTrackerManager
                "Core_CrashTrackerManager register(): ".toString()
            }

            7 -> {
                val manager = CrashTrackerManager
                "Core_CrashTrackerManager registerUnCaughtExceptionHandler(): ".toString()
            }

            8 -> a()


            9 -> CoroutineHelpers.build(null, 1, null, Dispatchers.IO)


            // The four values go to the library's minimum buffer, maximum buffer,
            // buffer-for-playback and buffer-after-rebuffer slots, in milliseconds. Time
            // thresholds take priority over size thresholds when deciding whether to keep loading.
            // Id 17 builds the same configuration.
            10 -> DefaultLoadControl.Builder()
                .setBufferDurationsMs(3000, 5000, 2500, 3000)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()


            11 -> Mutex()

            12 -> MutableSharedFlow<Any?>()

            13 -> ConcurrentHashMap<Any, Any>()
            14 -> Counter()
            15 -> Mutex()
            // Single calls on this list are synchronized, but iterating over it still needs manual
            // locking on the list.
            16 -> Collections.synchronizedList(ArrayList<Any?>())
            17 -> DefaultLoadControl.Builder()
                .setBufferDurationsMs(3000, 5000, 2500, 3000)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()
            18 -> SdkInstance.create()
            19 -> DataStoreManagerImpl.create()
            20 -> "Core_DataUtils writeDataPointToStorage(): user state check failed".toString()
            21 -> "Core_DataUtils getDeviceInfo(): ".toString()
            22 -> "Core_DataUtils getDeviceInfo(): device info tracking disabled.".toString()
            23 -> "Core_DataUtils getDeviceInfo(): data tracking opted out".toString()
            24 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable() : will migrate data".toString()
            25 -> "PushBase_9.7.0_DatabaseMigrationHelper migrateCampaignListTable() : will migrate data".toString()
            26 -> "CAMPAIGNS_CORE_1.6.0_DatabaseMigrationHelper migrateUniversalLinkDataPointsTable(): started".toString()
            27 -> "Core_DatabaseMigrationHelper migrateBatchDataTable() : will migrate data".toString()
            // Any id above 28, and any negative id, falls through to the final migration-completed
            // message below.
            28 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable() : migration completed".toString()
            else -> "PushBase_9.7.0_DatabaseMigrationHelper migrateCampaignListTable() : migration completed".toString()
        }
    }
}

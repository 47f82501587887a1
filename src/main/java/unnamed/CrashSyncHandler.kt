/*
 * Keeps one crash-sync handler per SDK instance id and queues crash-log syncing on the task
 * handler, logging rather than throwing on failure. It also builds the crash metadata attribute: a
 * JSON object with the crash id and time, the device manufacturer and model, and whether the app
 * is in the foreground.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class CrashSyncHandler private constructor(
    private val context: Context,
    private val sdkContext: SdkInstance
) {

    private val tag: String = "Core_CrashSyncHandler"

    fun syncCrashLog() {
        try {
            sdkContext.logger().log { "$tag syncCrashLog() : " }
            // The job is executed through the task handler; any throwable raised while submitting
            // is caught and logged below.
            sdkContext.taskHandler().execute(
                Job("TAG_SYNC_CRASH_LOG", true) { SyncExceptionJob(this) }
            )
        } catch (t: Throwable) {
            sdkContext.logger().log(1, t) { "$tag syncCrashLog() : " }
        }
    }

    companion object {
        private val holder = SingletonHolder()

        fun getInstance(instance: SdkInstance, context: Context): CrashSyncHandler {
            // The first call for an instance id creates the handler; later calls return that same
            // object with its original context.
            return holder.getOrCreate(instance.instanceMeta.instanceId) { CrashSyncHandler(context, instance) } as CrashSyncHandler
        }

        fun buildCrashMetadata(crashId: String, crashTime: String): List<MetaAttribute> {
            val json = buildJsonObject {
                put("crashId", crashId)
                put("crashTime", crashTime)
                ButtonComposable.initialize()
                put("manufacturer", Build.MANUFACTURER)
                put("model", Build.MODEL)
                // The foreground flag is read while building the JSON, so it reflects the app
                // state at that moment.
                val appState = if (AppState.isInForeground) "foreground" else "background"
                put("appState", appState)
            }
            val value = json.toString()
            // The whole JSON text is returned as the value of a single attribute keyed "meta".
            return listOf(MetaAttribute(key = "meta", value))
        }
    }
}

/*
 * Records universal link clicks in local storage and arranges their later sync, with one handler
 * per SDK instance id. trackClick updates each click's debug metadata and stores the click. While
 * the SDK instance is enabled and the core state is initialised, it also schedules a sync 3 to 5
 * minutes later on a one-thread scheduled executor created when first needed. scheduleClickSync
 * hands the sync to the SDK's task handler, and shutdown stops the executor and asks for a sync at
 * once. parseMoeQuery is a standalone check for the moeq query parameter.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.moengage.campaigns.core.internal.model.ulink.UniversalLinkClickDebugMetaData
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonArray

/**
 * This class is used to handle the click events for
 * universal links
 */

class UniversalLinkClickHandler private constructor(
    val sdkInstance: SdkContext
) {


    /**
     * Prefix for every log line from this class.
     */
    val tag = "CAMPAIGNS_CORE_1.6.0_UniversalLinkClickHandler"

    /**
     * Created in trackClick when first needed, and created again there after shutdown has stopped
     * it.
     */
    var executor: ScheduledExecutorService? = null

    companion object {

        val instances = InstanceCache()

        /**
         * Returns the cached handler for this instance id, building one only the first time the id
         * is seen.
         */
        fun getInstance(sdkInstance: SdkContext): UniversalLinkClickHandler =
            instances.getInstance(sdkInstance.instanceMeta.instanceId) {
                UniversalLinkClickHandler(sdkInstance)
            } as UniversalLinkClickHandler
    }

    //  utility that checks if MoE Query param is present in the link or not
    fun parseMoeQuery(uri: Uri?) : String? {
        Logging.log(sdkInstance.logger(), 0, null, null, { "$tag parseMoeQuery: " }, 7)
        // A missing uri, a missing moeq parameter and a blank value all give null.
        val query = uri?.getQueryParameter("moeq")?.takeIf(String::isNotBlank)
        if (query != null) {
            Logging.log(sdkInstance.logger(), 0, null, null, { "$tag parseMoeQuery: $query" }, 7)
            return query
        }
        Logging.log(sdkInstance.logger(), 0, null, null, { "$tag parseMoeQuery: no query" }, 7)
        return null
    }

    /**
     * Shuts down the retry executor and schedules a sync of the stored clicks.
     */
    fun shutdown(context: Context) {
        try {
            Logging.log(sdkInstance.logger(), 0, null, null, { "$tag shutdown" }, 7)
            // The executor is stopped before the sync request, and a failure in either step is
            // only logged.
            executor?.shutdown()
            scheduleClickSync(context)
        } catch (e: Throwable) {
            Logging.log(sdkInstance.logger(), 1, e, null, { "$tag shutdown failed" }, 4)
        }
    }
    /**
     * This method is used to persist the universal link click event for syncing it later
     */
    fun trackClick(context: Context, clickData: UniversalLinkClickData, attempt: Int) {

        Logging.log(sdkInstance.logger(), 0, null, null, { "$tag trackClick: $attempt" }, 7)
        val storage = ClickRepository.Companion.getRepository(sdkInstance, context)
        // Once e() on the click's debug metadata reaches 1000, the click is deleted and nothing
        // else happens; a click without metadata counts as 0.
        val debugMetaData = clickData.debugMetaData


        // check for retries per click, if 1000 or more then drop the click
        if ((debugMetaData?.e() ?: 0) >= 1000) {
            Logging.log(sdkInstance.logger(), 0, null, null, { "$tag trackClick: limit reached" }, 7)
            storage.deleteClick(clickData.clickId)
            return
        }

        Logging.log(sdkInstance.logger(), 0, null, null, { "$tag trackClick: debug meta $debugMetaData" }, 7)
        // The new metadata gets e() plus one as its first value, so a click without metadata
        // starts at 1.
        var clicked = debugMetaData?.e() ?: 0
        var attempts: MutableList<JsonElement> = if (debugMetaData == null) {
            mutableListOf()
        } else {
            debugMetaData.g()?.toMutableList() ?: mutableListOf()
        }
        // keep at most the last five attempts
        if (attempts.size == 5) attempts.removeAt(0)
        // Keeps at most five distinct attempt numbers: at five, the oldest is dropped before
        // adding, so [1,2,3,4,5] with attempt 6 becomes [2,3,4,5,6], while attempt 3 is already
        // present and leaves [2,3,4,5].
        if (!attempts.contains(CommonUtils.jsonPrimitive(attempt))) attempts.add(CommonUtils.jsonPrimitive(attempt))

        val updatedDebugMeta = UniversalLinkClickDebugMetaData(
            ++clicked,
            buildJsonArray { attempts.forEach { add(it) } }
        )
        Logging.log(sdkInstance.logger(), 0, null, null, { "$tag trackClick: updated meta $updatedDebugMeta" }, 7)

        val updatedClickData = UniversalLinkClickData(
            clickData.clickId,
            clickData.clickAction,
            clickData.navigation,
            updatedDebugMeta,
            clickData.clickMetaData
        )

        Logging.log(storage.sdk.logger(), 0, null, null, { "$tag trackClick: sending" }, 7)
        val entity = ClickMapper().toEntity(updatedClickData)
        // The updated click is stored before the enabled and initialised checks, so it is kept
        // even when no retry is scheduled.
        storage.localStorage.insertClick(entity)

        try {
            Logging.log(sdkInstance.logger(), 0, null, null, { "$tag trackClick: sdk enabled check" }, 7)
            if (!sdkInstance.instanceMeta.isEnabled) {
                Logging.log(sdkInstance.logger(), 0, null, null, { "$tag trackClick: sdk disabled" }, 7)
                return
            }
            if (!CampaignsCoreState.isInitialised) {
                Logging.log(sdkInstance.logger(), 0, null, null, { "$tag trackClick: not initialised" }, 7)
                return
            }
            //  create a single-thread scheduled pool
            if (executor == null || executor!!.isShutdown) {
                val poolType = ExecutorPoolType.SCHEDULED_POOL
                val threadFactory = NamedThreadFactory(
                    CommonUtils.concat(
                        "CampaignsCore-UniversalLinkClickRetrySync",
                        sdkInstance.instanceTag.value
                    )
                )
                // poolType is fixed to SCHEDULED_POOL, so this always builds a one-thread
                // scheduled pool and the cast below succeeds.
                val service: ExecutorService = when (poolType) {
                    ExecutorPoolType.UNRESTRICTED_POOL_SIZE -> Executors.newCachedThreadPool(threadFactory)
                    ExecutorPoolType.RESTRICTED_POOL_SIZE -> Executors.newFixedThreadPool(1, threadFactory)
                    ExecutorPoolType.SCHEDULED_POOL -> Executors.newScheduledThreadPool(1, threadFactory)
                }
                executor = service as ScheduledExecutorService
            }
            // retry between 3 - 5 minutes
            val secondsDelay = (180L..300L).random()
            Logging.log(sdkInstance.logger(), 0, null, null, { "$tag trackClick: retry in $secondsDelay" }, 7)
            executor?.schedule(
                Runnable {
                    scheduleClickSync(context)
                },
                secondsDelay,
                TimeUnit.SECONDS
            )
        } catch (e: Throwable) {
            Logging.log(sdkInstance.logger(), 1, e, null, { "$tag trackClick failed" }, 4)
        }
    }

    fun scheduleClickSync(context: Context) {
        try {
            Logging.log(sdkInstance.logger(), 0, null, null, { "$tag scheduleClickSync" }, 7)
            //  stopping sync if sdk is disabled
            if (!sdkInstance.instanceMeta.isEnabled) {
                Logging.log(sdkInstance.logger(), 0, null, null, { "$tag scheduleClickSync: sdk disabled" }, 7)
                return
            }
            val oneTimeWorkRequest =
                TaskJob("TAG_CAMPAIGNS_CORE_CLICK_TRACK_SYNC", true) {
                    scheduleClickSync(context)
                }
            // The task handler runs the TaskJob tagged for click sync; errors raised while
            // building or submitting it are logged, not thrown.
            sdkInstance.taskHandler().execute(oneTimeWorkRequest)
        } catch (e: Throwable) {
            Logging.log(sdkInstance.logger(), 1, e, null, { "$tag scheduleClickSync failed" }, 4)
        }
    }
}

/*
 * Reads pending report batches from storage and uploads them one at a time under a lock, deleting
 * each batch that succeeds and stopping at the first failure. On failure, handleSyncResult either
 * stores retry stats and drops the batch once the retry limit is reached, or raises its retry
 * count, records the reason and writes it back. Before each send, updateBatchMeta stamps app
 * state, trigger, retry data and any stored stats onto the batch meta. scheduleInteractionSync
 * queues processPendingBatches as a task, and syncBatchData hands batch creation to
 * BatchSyncHelper.
 */
package unnamed

import android.content.Context
import com.moengage.core.config.NetworkAuthorizationConfig
import com.moengage.core.internal.model.data.ReportPayload
import com.moengage.core.internal.model.data.ReportSyncMeta
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Gateway class between [BatchSyncHelper] and report sync tasks.
 * Responsible for sending data in batches to server.
 *
 * @see [BatchItem]
 * @see [BatchSyncHelper]
 * @see [ReportSyncMeta]
 * @see [ReportPayload]
 */
class ReportSyncManager(private val sdkInstance: SdkInstance) {

    /**
     * Used only by syncBatchData, which creates the batches that processPendingBatches later
     * sends.
     */
    private val batchHandler = BatchSyncHelper(sdkInstance)

    /**
     * Serializes processPendingBatches per instance, so a second caller blocks until the running
     * pass returns.
     */
    private val lock = Any()

    /**
     * Sends the pending batches to the server, reading them again until none are left.
     * Returns `false` as soon as a request fails or an error occurs.
     */
    fun processPendingBatches(syncTrigger: SyncTrigger, context: Context, immediate: Boolean): Boolean {
        synchronized(lock) {
            try {
                sdkInstance.logger.log { "processPendingBatches() $syncTrigger, immediate: $immediate" }
                val repository: StorageManager = StorageProvider.getRepository(sdkInstance, context)
                val batchBuilder = BatchBuilder(sdkInstance)
                KvAttributeValidator()

                // Batches are read again after each pass until none are pending
                while (true) {
                    // Batches sent successfully are deleted, so each read returns what is still
                    // pending. The loop ends only on an empty read, a failed request or a thrown
                    // exception.
                    val batches = repository.readPendingBatches()
                    val lastBatchId = repository.localRepository.lastBatchId

                    if (batches.isEmpty()) {
                        sdkInstance.logger.log { "processPendingBatches(): Sent all batches, not fetching more" }
                        return true
                    }

                    for ((index, batchData) in batches.withIndex()) {
                        val batch = batchBuilder.prepareBatch(context, batchData)

                        sdkInstance.logger.log { "processFetchedData(): Batch Data: $batch" }

                        // This is the position within the current read, not a stored batch id.
                        val batchId: Long = index.toLong()

                        // With lastBatchId 3, only index 2 counts as last. With -1, every batch
                        // counts as last.
                        val isLastBatch = lastBatchId == -1L || batchId == lastBatchId - 1

                        // Only the last batch sent while the app is in background checks the network mode
                        val checkCorrectNetworkMode = isLastBatch && !SyncStateHolder.appState

                        sdkInstance.logger.log { "processFetchedData(): Check network mode: $checkCorrectNetworkMode, index: $index, batch count: ${batches.size}, last batch id: $lastBatchId" }

                        // Null when no stats are stored. A parse failure throws into the outer
                        // catch, so the pass returns false.
                        val batchStatsJson = repository.localRepository.getBatchStats()?.let { batchJson().parseToJsonElement(it).jsonObject }

                        // A true appState is reported as foreground, otherwise as background.
                        updateBatchMeta(batch, if (SyncStateHolder.appState) "foreground" else "background", syncTrigger, batchStatsJson)

                        // A missing meta throws here, which the outer catch turns into a false
                        // result.
                        val batchMeta: ReportSyncMeta =
                            batch.payload.j() ?: throw IllegalStateException("Batch meta should not be null at this state")

                        sdkInstance.logger.log { "processFetchedData(): Batch meta: $batchMeta" }

                        val requestOriginId = (batchMeta.v() + batchMeta.H() + repository.localRepository.getUniqueId()).cryptHash

                        val batchPayload: ReportPayload = batch.payload
                        // Authorization is decided again for each batch, because stored
                        // credentials can change between sends.
                        val requestResult = repository.syncReport(
                            requestOriginId,
                            batchPayload,
                            SyncOptions(
                                checkCorrectNetworkMode,
                                isAuthorizationRequired(
                                    context,
                                    sdkInstance.initConfig.x().i(),
                                    immediate
                                )
                            )
                        )

                        sdkInstance.logger.log { "processFetchedData(): Batch Status $requestResult" }

                        // Stored stats are cleared only when they were attached to this batch, so
                        // stats written by handleSyncResult are sent once before removal.
                        if (requestResult.isSuccess) {
                            if (batchStatsJson != null) repository.clearBatchStats()
                            repository.localRepository.deleteBatch(batch.id)

                            repository.setLastSyncTime(System.currentTimeMillis())
                        } else {
                            // The failed batch is updated or deleted there. Later batches stay
                            // pending until the next call.
                            handleSyncResult(requestResult, batch, context, syncTrigger)
                            return false
                        }
                    }
                }
            } catch (t: Throwable) {
                // Any Throwable, including ones from handleSyncResult, ends here at level 1 and
                // the method returns false.
                sdkInstance.logger.log(1, t) { "processPendingBatches()" }
            }
            // Reached only after an exception, since the loop itself returns either true or false.
            return false
        }
    }

    private fun isAuthorizationRequired(context: Context, authConfig: NetworkAuthorizationConfig, immediate: Boolean): Boolean {
        // Returns false whenever authConfig.g() is false or the send is not immediate. Sends
        // queued by scheduleInteractionSync pass false for immediate, so they never require
        // authorization.
        if (!authConfig.g() || !immediate) return false

        return if (authConfig.f()) true
        else {
            val repo = StorageFactory.getRepository(sdkInstance, context).localRepository
            // Credentials count as present when the token is non-null and non-blank, or when the
            // headers are non-null and non-empty.
            val isCredsPresent = !repo.getAuthToken()
                .isNullOrBlank() || !repo.getAuthHeaders().isNullOrEmpty()

            isCredsPresent
        }
    }

    fun handleSyncResult(requestResult: SyncResult, batch: BatchItem, context: Context, syncTrigger: SyncTrigger) {
        sdkInstance.logger.log { "sendBatchToServer(): Request Result: $requestResult" }
        // A response code of 1000 leaves the batch untouched: no retry increment, no deletion and
        // no listener call.
        if (requestResult.responseCode == 1000) {
            sdkInstance.logger.log { "sendBatchToServer(): Report request pushed to queue" }
            return
        }

        val batchMeta: ReportSyncMeta = checkNotNull(batch.payload.j()) { "Batch meta should not be null at this state" }

        // Once the limit is reached, the retry data is saved as stats and the batch is deleted.
        // The next successful send in processPendingBatches carries these stats in its meta.
        if (batch.retryCount >= sdkInstance.remoteConfig.syncConfig.maxRetryCount) {
            sdkInstance.logger.log { "sendBatchToServer(): Max retry reached, failed once, will use local to stat" }

            val repository = StorageFactory.getRepository(sdkInstance, context)

            val jsonString = buildJsonObject {
                put("b_num", batchMeta.t())
                put("r_c", batch.retryCount)
                put("r_r", batch.retryReasons)
            }.toString()

            repository.storeBatchStats(jsonString)

            StorageFactory.getRepository(sdkInstance, context).localRepository.deleteBatch(batch.id)
        } else {
            sdkInstance.logger.log { "sendBatchToServer(): Max retry not reached, incrementing retry attempt count" }

            val error = requestResult.error
            // Failure listeners run only when an error exists and the trigger is not a logout or
            // delete-user trigger. A listener exception is logged so that the retry bookkeeping
            // below still happens.
            if (error != null && syncTrigger !in arrayOf(SyncTrigger.USER_LOGOUT, SyncTrigger.FORCE_LOGOUT, SyncTrigger.DELETE_USER)) {
                val instance = NetworkRequestInfo.getInstance(sdkInstance)
                val requestSdkInstance = instance.sdkInstance
                try {
                    ErrorHandler.notifyFailure(error, requestSdkInstance)
                } catch (t: Throwable) {
                    requestSdkInstance.logger.log(1, t) { "onFailure(): Exception while executing failure listener." }
                }
            }

            // The incremented count is what updateBatchMeta reports on the next attempt and what
            // the limit check compares.
            batch.retryCount++

            // Error codes look like "E_<number>"; the response code is used when it cannot be parsed
            val retryReason = run {
                var code = requestResult.responseCode
                requestResult.error?.let {
                    // For example, "E_503" yields 503. "E_x" fails to parse, so responseCode is
                    // kept. "42" has no delimiter, so the whole string parses to 42.
                    code = it.code.substringAfter("E_", missingDelimiterValue = it.code).toIntOrNull() ?: code
                }
                code
            }

            var reasons = batch.retryReasons

            sdkInstance.logger.log { "sendBatchToServer(): Retry reason: $retryReason, retry reason array: $reasons" }

            val reasonList = run {
                // retryReasons must be a JSON int array. A decoding failure propagates out of this
                // method.
                val response: MutableList<Int> = reasons.let {
                    JsonHolder.json.decodeFromString(
                        deserializer = ListSerializer(Int.serializer()), string = it
                    ).toMutableList()
                }

                // At most five distinct reasons are kept, the oldest is dropped first
                if (response.size == 5 && !response.contains(retryReason)) {
                    // For example, [1, 2, 3, 4, 5] with reason 6 becomes [2, 3, 4, 5, 6]. With
                    // reason 3 it stays unchanged.
                    response.removeAt(0)
                }
                if (!response.contains(retryReason)) {
                    response.add(retryReason)
                }
                response
            }

            sdkInstance.logger.log { "sendBatchToServer(): Retry reason list $reasonList" }

            // List.toString gives "[2, 3, 4, 5, 6]", which decodes again as a JSON array on the
            // next failure.
            reasons = reasonList.toString()

            batch.retryReasons = reasons

            sdkInstance.logger.log { "sendBatchToServer(): Updating batch: $batch" }
            // Persisting the batch lets the next read see the new retry count and reasons.
            StorageFactory.getRepository(sdkInstance, context).updateBatch(batch)
        }

        sdkInstance.logger.log { "sendBatchToServer(): Completed" }
    }

    /**
     * Hands the data to [BatchSyncHelper] to create the batches.
     */
    fun syncBatchData(context: Context, isFromBackgroundSync: Boolean) {
        try {
            sdkInstance.logger.log { "sync()" }
            // The controller's active session is passed on so the created batches belong to it.
            val controller = CoreController.getInstance(sdkInstance, context)

            val activeSession = controller.activeSession

            batchHandler.createBatches(context, activeSession, isFromBackgroundSync)
        } catch (t: Throwable) {
            // Errors are logged and not rethrown, so callers cannot tell whether batches were
            // created.
            sdkInstance.logger.log(1, t) { "sync()" }
        }
    }

    fun updateBatchMeta(batchData: BatchItem, appState: String, syncTrigger: SyncTrigger, batchStats: JsonObject?) {
        try {
            sdkInstance.logger.log { "updateBatchMeta()" }

            // When the meta is null, nothing is stamped.
            batchData.payload.j()?.apply {
                this.T(appState)
                this.Z(syncTrigger)
                // A fresh batch with retryCount 0 gets null for both the retry count and the
                // reasons. After one failure it gets 1 and the stored reason array.
                this.X(batchData.retryCount.takeIf { it > 0 })
                this.Y(if (batchData.retryCount > 0) batchData.retryReasons else null)
                this.V(batchStats)
            }
        } catch (t: Throwable) {
            // A failure here is only logged, and processPendingBatches still sends the batch with
            // whatever meta it has.
            sdkInstance.logger.log(1, t) { "updateBatchMeta()" }
        }
    }

    /**
     * Schedules a unique task that sends the interaction data to the server.
     */
    fun scheduleInteractionSync(context: Context, syncType: SyncTrigger) {
        val instance = sdkInstance

        try {
            instance.logger.log { "scheduleInteractionSync()" }

            // Define the task for sending interaction data to the server
            val task = SyncTask("SEND_INTERACTION_DATA", true) {
                // Runs with immediate set to false, so isAuthorizationRequired returns false for
                // every batch in this pass.
                processPendingBatches(syncType, context, false)
            }

            // Schedule the sync task
            instance.taskHandler.execute(task)

        } catch (t: Throwable) {
            // Log the exception if scheduling fails
            instance.logger.log(1, t) { "scheduleInteractionSync(): Could not schedule data sending" }
        }
    }
}

/*
 * Routes SDK lifecycle, remote-config and activity notifications to campaign storage and
 * universal-link click handling. Every callback reads the event's type and its isAsync flag: when
 * isAsync is true the same work is wrapped in a runnable for the SDK task handler, otherwise it
 * runs on the calling thread. Storage is reached through CampaignStorage.getInstance on each use
 * rather than held in a field, so a reset between calls is picked up. Ending a session removes
 * this SDK instance's entries from the singleton holders, and click tracking is queued as a
 * separate job that is skipped while the instance is disabled.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle

internal class CampaignsCoreObserver(
    private val context: Context,
    private val sdkContext: SdkInstance,
) : EventListener, LifecycleListener, ConfigListener {

    /**
     * Session start and display-payload failure clear stored campaign data, payload success
     * refreshes state, session end resets the per-instance singletons, and payload failure is
     * handed to JsonConverter; other types are ignored.
     */
    override fun onStateChanged(action: Action) {
        sdkContext.logger().log { "onStateChanged() : " }
        val actionType = action.type
        val isAsync = action.isAsync
        when (actionType) {
            LifecycleType.EXTERNAL_LIFECYCLE_SESSION_START, LifecycleType.EXTERNAL_DISPLAY_PAYLOAD_FAILED -> {
                if (isAsync) {
                    sdkContext.taskHandler().submitRunnable { CampaignStorage.getInstance(sdkContext, context).clearData() }
                } else {
                    CampaignStorage.getInstance(sdkContext, context).clearData()
                }
            }
            LifecycleType.EXTERNAL_LIFECYCLE_SESSION_ENDED -> {
                if (isAsync) {
                    // The queued runnable captures this observer, so resetState reads its
                    // sdkContext when the task runs, not when it is submitted.
                    sdkContext.taskHandler().submitRunnable { resetState(this) }
                } else {
                    resetState(this)
                }
            }
            LifecycleType.EXTERNAL_LIFECYCLE_PAYLOAD_FAILED -> {
                // This branch never checks isAsync; the whole action is passed on together with a
                // new StateObserverJob and a fixed tag string.
                JsonConverter.handleAction(sdkContext, action, StateObserverJob(), context, "CAMPAIGNS_CORE_1.6.0_CampaignsCoreStateObserver")
            }
            LifecycleType.EXTERNAL_LIFECYCLE_PAYLOAD_SUCCESSFUL -> {
                if (isAsync) {
                    sdkContext.taskHandler().submitRunnable { CampaignStorage.getInstance(sdkContext, context).updateState() }
                } else {
                    CampaignStorage.getInstance(sdkContext, context).updateState()
                }
            }
            else -> {}
        }
    }

    /**
     * Campaign config clears storage, inbox and in-app config refresh state, and an attribute
     * change stores the payload's attributes before recording the sync time.
     */
    override fun onConfigChanged(remoteConfig: UserStateData) {
        sdkContext.logger().log { ("onConfigChanged() : Remote Config: " + remoteConfig) }
        val configType = remoteConfig.type
        val isAsync = remoteConfig.isAsync
        when (configType) {
            ConfigType.EXTERNAL_CONFIG_CAMPAIGNS -> {
                if (isAsync) {
                    sdkContext.taskHandler().submitRunnable { CampaignStorage.getInstance(sdkContext, context).clearData() }
                } else {
                    CampaignStorage.getInstance(sdkContext, context).clearData()
                }
            }
            ConfigType.EXTERNAL_CONFIG_INBOX, ConfigType.EXTERNAL_CONFIG_INAPP -> {
                if (isAsync) {
                    sdkContext.taskHandler().submitRunnable { CampaignStorage.getInstance(sdkContext, context).updateState() }
                } else {
                    CampaignStorage.getInstance(sdkContext, context).updateState()
                }
            }
            ConfigType.EXTERNAL_CONFIG_ATTRIBUTE_CHANGED -> {
                if (isAsync) {
                    sdkContext.taskHandler().submitRunnable {
                        // The payload must be an EventPayload; any other payload type makes this
                        // cast throw inside the queued task.
                        val attributes = (remoteConfig.payload as EventPayload).attributes()
                        val storage = CampaignStorage.getInstance(sdkContext, context)
                        // A null attribute map is stored as an empty map, and the sync time is
                        // written only after the attributes are stored.
                        storage.repository.storeAttributes(attributes ?: emptyMap())
                        CampaignStorage.getInstance(sdkContext, context).updateLastSyncTime(System.currentTimeMillis())
                    }
                } else {
                    // Same steps as the queued branch above, run directly on the caller's thread.
                    val attributes = (remoteConfig.payload as EventPayload).attributes()
                    val storage = CampaignStorage.getInstance(sdkContext, context)
                    storage.repository.storeAttributes(attributes ?: emptyMap())
                    CampaignStorage.getInstance(sdkContext, context).updateLastSyncTime(System.currentTimeMillis())
                }
            }
            else -> {}
        }
    }

    override fun onActivityEvent(event: ActivityEvent) {
        sdkContext.logger().log { ("onActivityEvent() : " + event) }
        val intentLifecycleType = event.type
        val isAsync = event.isAsync
        // The branch is chosen by the enum constant's ordinal, not by name, so reordering that
        // enum's constants changes which branch runs.
        when (intentLifecycleType.ordinal) {
            1 -> {
                if (isAsync) {
                    sdkContext.taskHandler().submitRunnable {
                        val appContext = context.applicationContext
                        // The handler always receives the application context, never the context
                        // this observer was built with.
                        UniversalLinkClickHandler.getInstance(sdkContext).shutdown(appContext)
                    }
                } else {
                    val appContext = context.applicationContext
                    UniversalLinkClickHandler.getInstance(sdkContext).shutdown(appContext)
                }
            }
            0 -> {
                if (isAsync) {
                    sdkContext.taskHandler().submitRunnable {
                        val appContext = context.applicationContext
                        UniversalLinkClickHandler.getInstance(sdkContext).scheduleClickSync(appContext)
                    }
                } else {
                    val appContext = context.applicationContext
                    UniversalLinkClickHandler.getInstance(sdkContext).scheduleClickSync(appContext)
                }
            }
            // Ordinals 2 and 8 do the same work and differ only in their log message.
            2 -> {
                if (isAsync) {
                    sdkContext.taskHandler().submitRunnable {
                        sdkContext.logger().log { "onActivityEvent() : tracking click, $event" }
                        trackActivityClick(this, event)
                    }
                } else {
                    sdkContext.logger().log { "onActivityEvent() : tracking click, $event" }
                    trackActivityClick(this, event)
                }
            }
            8 -> {
                if (isAsync) {
                    sdkContext.taskHandler().submitRunnable {
                        sdkContext.logger().log { "onActivityEvent() : tracking click from activity, $event" }
                        trackActivityClick(this, event)
                    }
                } else {
                    sdkContext.logger().log { "onActivityEvent() : tracking click from activity, $event" }
                    trackActivityClick(this, event)
                }
            }
            else -> {}
        }
    }

    companion object {
        private val holder = SingletonHolder()

        /**
         * Drops the entries for this SDK instance's id from the click-handler, storage and
         * observer holders, so later getInstance calls for that id have no cached object. Any
         * throwable is caught and logged, so a session-end event never propagates an exception.
         */
        private fun resetState(observer: CampaignsCoreObserver) {
            val sdkContext = observer.sdkContext
            try {
                sdkContext.logger().log { "resetState() : " }
                val instanceId = sdkContext.instanceMeta.instanceId

                UniversalLinkClickHandler.holder.remove(instanceId)
                CampaignStorage.holder.remove(instanceId)
                // This is the companion's own holder, separate from the two holders removed above.
                holder.remove(instanceId)
            } catch (t: Throwable) {
                sdkContext.logger().log(1, t) { "resetState() : " }
            }
        }

        /**
         * The URI and extras are read from the payload's data map by fixed keys; a missing key
         * gives null through the nullable casts.
         */
        private fun trackActivityClick(observer: CampaignsCoreObserver, event: ActivityEvent) {
            val intent = ActivityIntentParams(
                (event.payload as EventPayload).data["activityIntentUri"] as Uri?,
                (event.payload as EventPayload).data["activityIntentExtras"] as Bundle?
            )
            val clickHandler = UniversalLinkClickHandler.getInstance(observer.sdkContext)
            val context = observer.context
            // The enabled check and the job submission both use the click handler's SDK instance,
            // not the observer's sdkContext directly.
            val sdkInstance = clickHandler.sdkInstance
            try {
                // Clicks are only processed while the instance is enabled.
                if (!sdkInstance.instanceMeta.isEnabled) {
                    sdkInstance.logger().log { "trackActivityClick() : instance is disabled" }
                    return
                }
                // Processing is submitted as a job, so it runs later on the task handler even when
                // this method is already on a worker thread.
                sdkInstance.taskHandler().submit(
                    Job("TAG_CAMPAIGNS_CORE_CLICK_TRACK_PROCESS_JOB_ID", false) { clickHandler.processClick(context, intent) }
                )
            } catch (t: Throwable) {
                sdkInstance.logger().log(1, t) { "trackActivityClick() : " }
            }
        }
    }
}

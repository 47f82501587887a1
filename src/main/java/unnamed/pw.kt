/*
 * Routes an app-state event to its handler by casting both to the app-state types, and keeps one
 * notifier per SDK instance id.
 */
package unnamed

class AppStateNotifier(sdkInstance: SdkInstance) : CoreNotifier(sdkInstance, "Core_AppStateNotifier") {
    override fun dispatch(handler: EventHandler, event: EventData) {
        val appStateHandler: AppStateHandler = handler as AppStateHandler
        val appStateEvent: AppStateEvent = event as AppStateEvent
        appStateHandler.handle(appStateEvent)
    }

    companion object {
        val instanceHolder: SingletonHolder = SingletonHolder()

        fun getInstance(sdkInstance: SdkInstance): AppStateNotifier {
            // Keyed on the instance id; the lambda supplies a new notifier when the holder calls
            // it.
            return instanceHolder.invoke(sdkInstance.instanceMeta.instanceId) { AppStateNotifier(sdkInstance) } as AppStateNotifier
        }
    }
}

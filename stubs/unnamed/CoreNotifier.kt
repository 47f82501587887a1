// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

/** Hands an SDK instance's events of one kind to their handlers; [dispatch] does the handing. */
abstract class CoreNotifier(val sdkInstance: SdkInstance, val tag: String) {
    abstract fun dispatch(handler: EventHandler, event: EventData)
}

/** Receives events from a [CoreNotifier]. */
interface EventHandler

/** An event a [CoreNotifier] hands out. */
interface EventData

/** Handles app foreground/background changes. */
interface AppStateHandler : EventHandler {
    fun handle(event: AppStateEvent)
}

/** The app went to the foreground or the background. */
class AppStateEvent(val isForeground: Boolean) : EventData

/*
 * Suspends while forwarding every event from the owner's network monitor, cast to
 * PlayerEventsImpl, to EventCollector.
 */
package unnamed

class SharedFlowCollector(private val owner: TrueCallerLoginViewModel) {
    suspend fun collectEvents() {
        val networkMonitor = owner.networkMonitor
        (networkMonitor as PlayerEventsImpl).events.collect(EventCollector)
    }
}

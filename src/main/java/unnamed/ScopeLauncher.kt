/*
 * Starts a collector and an observer on the shared state as two child coroutines, each running
 * undispatched until it first suspends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

suspend fun CoroutineScope.launchScope(
    state: SharedState,
    sourceFlow: FlowSource,
    sinkFlow: FlowSink,
) {
    launch(start = CoroutineStart.UNDISPATCHED) { SubtreeCollector(state, sourceFlow) }
    launch(start = CoroutineStart.UNDISPATCHED) { SubtreeObserver(state, sinkFlow) }
}

package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Job that collects values from a flow into [target]
 */
class FlowCollectingJob(
    val flow: Flow<Any?>,
    val target: FlowTarget
) {
    suspend fun collect() {
        // Suspends until the flow completes, handing every value to a ForwardingCollector around
        // target.
        flow.collect(ForwardingCollector(target))
    }
}

// Stands in for a flow that starts after a delay and repeats its upstream (decompiled copy).
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class FlowBuilder(private val delayMillis: Long, private val upstream: Flow<Any?>?) : AbstractFlow<Any?>() {
    override suspend fun collectSafely(collector: FlowCollector<Any?>) {
        delay(delayMillis)
        upstream?.collect(collector)
    }
}

// Stands in for the producer scope of a channel flow (kotlinx.coroutines ProducerScope) in decompiled copies.
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose as awaitProducerClose

interface FlowProducerScope<T> : ProducerScope<T> {
    suspend fun awaitClose(block: () -> Unit = {}) = awaitProducerClose(block)
}

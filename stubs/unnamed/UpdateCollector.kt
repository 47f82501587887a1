// Stands in for the collector that hands each update to its FlowBridge (decompiled copy).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UpdateCollector(private val owner: FlowBridge) : FlowCollector<Any> {
    override suspend fun emit(value: Any) = owner.onUpdate(value)
}

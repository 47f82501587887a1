// Stands in for a flow collector that hands each value to a FlowTarget (decompiled copy).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(private val target: FlowTarget) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.accept(value)
}

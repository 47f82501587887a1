// Stands in for the accumulator a config flow is collected into (decompiled copy): the values seen, in order.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class Accumulator {
    val values = mutableListOf<Any?>()
}

/** Adds each value of [holder]'s config flow to [accumulator]. */
class AccumulatorCollector(private val accumulator: Accumulator, private val holder: ConfigHolder2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        accumulator.values.add(value)
    }
}

/*
 * Collector that keeps only the keys whose score is at least 0.5 and emits them downstream as a
 * set.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ConfidenceFilteringCollector(
    private val downstream: FlowCollector<Set<Any>>
) : FlowCollector<Map<Any, Any>> {
    override suspend fun emit(value: Map<Any, Any>) {
        // A score of exactly 0.5 passes, and an empty map emits an empty set.
        val filtered = value.entries
            .mapNotNull { (key, score) ->
                key.takeIf { (score as Number).toFloat() >= 0.5f }
            }
            .toSet()
        downstream.emit(filtered)
    }
}

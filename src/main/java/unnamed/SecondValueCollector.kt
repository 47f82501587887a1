/*
 * Forwards only the second element of each pair downstream and drops pairs whose second element is
 * null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class SecondValueCollector<T>(private val downstream: FlowCollector<T?>) : FlowCollector<Pair<T?, T?>> {
    override suspend fun emit(value: Pair<T?, T?>) {
        val secondValue = value.second;
        if (secondValue != null) {
            downstream.emit(secondValue);
            return;
        }
    }
}

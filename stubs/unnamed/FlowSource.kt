// Stands in for a flow that the decompiled launch helpers collect (decompiled copy).
package unnamed

import kotlinx.coroutines.flow.Flow

fun interface FlowSource {
    fun flow(): Flow<Any?>
}

/** Collects the source into the shared state. */
suspend fun animateOpeningTwo(state: SharedState, source: FlowSource) {
    source.flow().collect { state.value.value = it }
}

/** Collects the shared state into a second consumer of the source's values (none here but the state). */
suspend fun animateOpeningCounterpartTwo(state: SharedState, source: FlowSource) {
    source.flow().collect { if (state.value.value != it) state.value.value = it }
}

/** Collects the source into the shared state. */
suspend fun SubtreeCollector(state: SharedState, source: FlowSource) = animateOpeningTwo(state, source)

// Stands in for the coroutine context and values that the decompiled collect/launch helpers share (decompiled copy).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow

class SharedState(val context: CoroutineContext = EmptyCoroutineContext) {
    val value = MutableStateFlow<Any?>(null)
}

/** Runs [block] in the state's context. */
suspend fun ComposableHelper.withCoroutineContext(state: SharedState, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
    kotlinx.coroutines.withContext(state.context, block)

/** Hands each value of the state to [block]. */
suspend fun collectEach(state: SharedState, block: suspend (Any?) -> Unit) {
    state.value.collect { block(it) }
}

/*
 * Emits one fixed event into the store's shared event flow when run as a coroutine-scoped action,
 * suspending as that flow's emit requires.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class EmitSharedFlowAction(
    private val store: Arrangement,
    private val event: ShowEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (store.events.value as MutableSharedFlow<ShowEvent>).emit(event)
    }
}

// Stands in for the compiled coroutine lambda of Compose's DefaultScrollableState.scroll (an invented name in a decompiled copy).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs [block] on the state's scope under its mutex, with draggingState true while it runs. */
class ch2(
    private val state: FloatDragState,
    private val mode: rt6,
    private val block: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            state.mutex.mutateWith(state.scope, mode) {
                state.draggingState.value = true
                try {
                    (block as suspend ch9.() -> Unit).invoke(this)
                } finally {
                    state.draggingState.value = false
                }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

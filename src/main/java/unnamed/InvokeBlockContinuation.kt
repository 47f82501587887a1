/*
 * Adapts a function that takes a continuation into a resumable f49 step, with label tracking
 * progress so each state is entered at most once.
 */
package unnamed

import kotlin.coroutines.Continuation

class InvokeBlockContinuation(
    continuation: Continuation<Any?>,
    @JvmField val block: (Continuation<Any?>) -> Any?
) : f49(continuation) {

    @JvmField
    var label = 0

    // Runs the block once; the next resume hands back its result.
    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                // The label is advanced before block runs, so a resume after suspension lands in
                // state 1 instead of calling block again.
                label = 1
                k49.b(result)
                block.invoke(this)
            }
            1 -> {
                label = 2
                k49.b(result)
                result
            }
            else -> {
                // A third resume means the step has already finished, so it is rejected.
                Failures.illegalState("This coroutine had already completed")
                null
            }
        }
    }
}

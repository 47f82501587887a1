/*
 * Drives a block that takes a continuation. It passes this runner, with the given context, as that
 * continuation, so the block's completion resumes the runner.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class SuspendBlockRunner(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function1<*, *>
) : du1(completion, context) {
    var label: Int = 0

    // Runs the block once; the second resume hands back its result
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                // A failure delivered before the block starts is rethrown here, so the block never
                // runs.
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                (block as (Continuation<Any?>) -> Any?).invoke(this)
            }
            1 -> {
                label = 2
                // With label at 2, any further resume reaches the error branch.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}

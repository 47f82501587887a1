/*
 * Suspend-lambda state machine that waits once on host.a.z.a and then finishes with Unit. invoke
 * creates a fresh copy bound to the given continuation and runs it from label 0.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class PendingFrameWait(
    @JvmField val host: g9c,
    continuation: Continuation<Any?>?,
) : dna(2, continuation), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(p0: Any?, p1: Continuation<*>): Continuation<Unit> {
        return PendingFrameWait(
            host = host,
            continuation = p1 as Continuation<Any?>,
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1 as CoroutineScope,
            p2 as Continuation<*>
        ) as PendingFrameWait).invokeSuspend(Unit)
    }

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val notified = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                k49.b(result)
                val composeView = host.a
                // The label moves to 1 before the call so that a later resume lands in the branch
                // that only checks the result.
                label = 1
                val successOrFailure = composeView.z.a(this)
                // COROUTINE_SUSPENDED, held in notified, means the wait has not finished yet.
                if (successOrFailure === notified) return notified
            }

            1 -> {
                k49.b(result)
            }

            else -> {
                l40.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

}

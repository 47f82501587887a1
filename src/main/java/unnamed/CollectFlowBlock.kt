/*
 * Suspending two-argument lambda built on g49 that takes an xa0 scope and waits on it through
 * hd4.o. It then passes a y97 made from the result's c field to the collector and waits again
 * through esa.h on a98.Main. Each invoke makes a fresh instance through create, so every run has
 * its own label and scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectFlowBlock(
    @JvmField val collector: (y97) -> Unit,
    continuation: Continuation<*>?
) : g49(2, continuation), (Any?, Any?) -> Any? {

    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        val block = CollectFlowBlock(collector, continuation)
        // The scope is stored in a field because invokeSuspend has no parameter for it and must
        // read it again after a resume.
        block.scope = value
        return block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as xa0, p2 as Continuation<*>) as CollectFlowBlock).invokeSuspend(Unit)

    // Waits for the first change, reports its position, then waits for the next one.
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val pointerScope: xa0
        when (label) {
            0 -> {
                k49.b(outcome)
                pointerScope = scope as xa0
                scope = pointerScope
                // The label is set before the suspending call, so a resume continues in state 1
                // with the stored scope.
                label = 1
                outcome = hd4.o(pointerScope, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
            1 -> {
                pointerScope = scope as xa0
                k49.b(outcome)
            }
            2 -> {
                k49.b(outcome)
                (outcome as l98?)?.a()
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val first = outcome as l98
        first.a()
        collector.invoke(y97.a(first.c))
        // The scope is cleared before the second wait because state 2 no longer reads it.
        scope = null
        label = 2
        outcome = esa.h(pointerScope, a98.Main, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        (outcome as l98?)?.a()
        return Unit
    }
}

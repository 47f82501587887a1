/*
 * Starts and invokes suspend lambdas that take a receiver. Lambdas that already are
 * BaseContinuation build their own continuation through create; others are wrapped in a start
 * continuation, with a lighter variant chosen when the completion's context is
 * EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

fun Function2<Any?, Continuation<Any?>, Any?>.createCoroutine(
    receiver: Any?,
    completion: Continuation<Any?>
): Continuation<Any?> =
    if (this !is BaseContinuation) {
        val context = completion.context
        if (context === EmptyCoroutineContext) {
            EmptyContextStartContinuation(completion, this, receiver)
        } else {
            ContextStartContinuation(completion, context, this, receiver)
        }
    } else {
        this.create(receiver, completion)
    }

/**
 * Only ContinuationBase instances are intercepted, and any other continuation comes back
 * unchanged.
 */
fun Continuation<Any?>.interceptContinuation(): Continuation<Any?> =
    (this as? ContinuationBase)?.intercepted() ?: this

fun Function2<Any?, Continuation<Any?>, Any?>.invokeWithCompletion(
    receiver: Any?,
    completion: Continuation<Any?>
): Any? {
    val context = completion.context
    // The completion is wrapped first so that the lambda, invoked directly below, receives a
    // BaseContinuation.
    val wrapped: BaseContinuation =
        if (context === EmptyCoroutineContext) {
            EmptyContextWrapperContinuation(completion)
        } else {
            ContextWrapperContinuation(completion, context)
        }
    @Suppress("UNCHECKED_CAST")
    return (this as Function2<Any?, Any?, Any?>).invoke(receiver, wrapped)
}

// Stands in for Kotlin's BaseContinuationImpl with create() (decompiled copy of the coroutine intrinsics).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class BaseContinuation(protected val completion: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion.context

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    open fun create(receiver: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // This stub resumes the completion directly and never calls releaseIntercepted. Kotlin's
        // BaseContinuationImpl walks a chain of such completions in a loop instead of recursing,
        // and releases the intercepted continuation first.
        completion.resumeWith(outcome)
    }
}

/** Starts [block] on [receiver] when first resumed (the context is the completion's). */
open class ContextStartContinuation(
    completion: Continuation<Any?>,
    private val startContext: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : BaseContinuation(completion) {
    private var label = 0

    override val context: CoroutineContext
        get() = startContext

    override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> {
            label = 1
            result.getOrThrow()
            block(receiver, this)
        }
        1 -> {
            label = 2
            result.getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}

class EmptyContextStartContinuation(
    completion: Continuation<Any?>,
    block: Function2<Any?, Continuation<Any?>, Any?>,
    receiver: Any?
) : ContextStartContinuation(completion, completion.context, block, receiver)

/** Passes the result through to the completion (a suspend function called with it). */
open class ContextWrapperContinuation(completion: Continuation<Any?>, private val wrapperContext: CoroutineContext) :
    BaseContinuation(completion) {
    override val context: CoroutineContext
        get() = wrapperContext

    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}

class EmptyContextWrapperContinuation(completion: Continuation<Any?>) :
    ContextWrapperContinuation(completion, completion.context)

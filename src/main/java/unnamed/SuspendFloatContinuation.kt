/*
 * Resumption stores the result value, sets the sign bit of label with Int.MIN_VALUE and re-enters
 * SuspendFloatHelper.awaitFloat with null and zero arguments. It passes itself along, carrying
 * floatRef, result and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation state of SuspendFloatHelper.awaitFloat.
class SuspendFloatContinuation(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var floatRef: Ref.FloatRef? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return SuspendFloatHelper.awaitFloat(
            null,
            0f,
            null,
            this
        )
    }
}

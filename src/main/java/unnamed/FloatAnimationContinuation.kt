/*
 * Stores the state of a suspended animateFloat call: the animatable, its start and end values and
 * a shared progress holder. On resume it saves the result and calls animateFloat again with
 * itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class FloatAnimationContinuation(
    completion: Continuation<Any?>?
) : du1(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    var animatable: FloatAnimatable? = null
    var startValue: Float = 0f
    var endValue: Float = 0f
    var progress: Ref.FloatRef? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resuming, so animateFloat continues from
        // the saved label instead of starting over.
        this.label = this.label or Int.MIN_VALUE
        return FloatAnimationHelper.animateFloat(
            null,
            0f,
            0f,
            null,
            null,
            null,
            this
        )
    }
}

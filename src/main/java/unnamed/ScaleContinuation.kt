/*
 * Continuation that keeps scale, target, a float reference and the last outcome across suspensions
 * of ScaleAnimator.animate. Each resume records the outcome, sets the label's sign bit and calls
 * animate again, passing this object.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ScaleContinuation(continuation: Continuation<Any?>) : du1(continuation) {

    @JvmField
    var scale = 0f

    @JvmField
    var target: AnimationTarget? = null

    @JvmField
    var scaleRef: Ref.FloatRef? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(outcome: Any?): Any? {
        result = outcome
        // Marks the call as a resumption rather than a fresh start.
        label = label or Int.MIN_VALUE
        return ScaleAnimator.animate(null, 0f, null, null, null, this)
    }
}

// Stands in for the suspending float animation that FloatAnimationContinuation resumes (decompiled copy).
package unnamed

import kotlin.coroutines.Continuation

object FloatAnimationHelper {
    /** Resumes the animation kept in [continuation]: the end value is reached at once (no frames run headless). */
    @JvmStatic
    fun animateFloat(
        animatable: FloatAnimatable?,
        start: Float,
        end: Float,
        spec: Any?,
        onFrame: ((Float) -> Unit)?,
        progress: kotlin.jvm.internal.Ref.FloatRef?,
        continuation: Continuation<*>
    ): Any? {
        val state = continuation as? FloatAnimationContinuation
        val target = state?.endValue ?: end
        (state?.progress ?: progress)?.element = target
        onFrame?.invoke(target)
        return Unit
    }
}

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PulseAnimation(
    val shouldAnimate: Boolean,
    val animatable: cn,
) {

    /**
     * Scales to 1.4f and back to 1f. The second step starts only after the first resumes.
     */
    suspend fun step() {
        if (!shouldAnimate) return
        // The animation call takes the continuation directly and resumes it when finished.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            cn.c(animatable, 1.4f, fq.c(200, 6, null), null, continuation, 12)
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            cn.c(animatable, 1f, fq.c(200, 6, null), null, continuation, 12)
        }
    }
}

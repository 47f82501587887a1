/*
 * Suspends on the host target's fetch with 0, stiffness 400 and visibility threshold 0.5.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimationLaunchCoroutine(val host: AnimationHostFlag) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.target.fetch(0.0f, initialValue(stiffness = 400.0f, visibilityThreshold = 0.5f), true)
    }
}

// Stands in for the holder of a spring target that AnimationLaunchCoroutine animates (decompiled copy).
package unnamed

import androidx.compose.animation.core.AnimationSpec

class AnimationHostFlag(val target: Target) {
    fun interface Target {
        suspend fun fetch(value: Float, spec: AnimationSpec<Float>, flag: Boolean)
    }
}

/** A spring with the given stiffness and visibility threshold. */
fun initialValue(stiffness: Float, visibilityThreshold: Float): AnimationSpec<Float> =
    SpringSpec(stiffness, visibilityThreshold)

class SpringSpec(val stiffness: Float, val visibilityThreshold: Float) : AnimationSpec<Float>

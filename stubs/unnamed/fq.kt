// Stands in for Compose's tween() with defaults under an obfuscated name in decompiled copies.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

object fq {
    @JvmStatic
    fun c(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Float> = TweenSpec(durationMillis, 0, easing)

    /** spring(dampingRatio, stiffness, visibilityThreshold) with defaults. */
    @JvmStatic
    fun b(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec = SpringSpec(dampingRatio, stiffness)

    class SpringSpec(val dampingRatio: Float, val stiffness: Float) : androidx.compose.animation.core.FiniteAnimationSpec<Float>
}

// Stands in for Compose's tween() with defaults under an obfuscated name in decompiled copies.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

object fq {
    @JvmStatic
    fun c(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Float> = TweenSpec(durationMillis, 0, easing)
}

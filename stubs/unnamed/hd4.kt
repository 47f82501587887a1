// Stands in for Material 3's motion scheme lookup and Compose's awaitFirstDown, both under one obfuscated name in decompiled copies.
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec

object hd4 {
    /** The animation spec of a motion token: fast 150 ms, default 300 ms, slow 500 ms. */
    @JvmStatic
    fun K(token: hp6): FiniteAnimationSpec<Float> = TweenSpec(
        when (token) {
            hp6.FastSpatial, hp6.FastEffects -> 150
            hp6.DefaultSpatial, hp6.DefaultEffects -> 300
            else -> 500
        }
    )

    /** awaitFirstDown: the first pressed change of [scope] (events arrive synchronously headless). */
    @JvmStatic
    fun o(scope: xa0, continuation: kotlin.coroutines.Continuation<*>): Any? = scope.firstDown()
}

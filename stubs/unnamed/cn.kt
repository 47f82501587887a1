// Stands in for Compose's Animatable under an obfuscated name in decompiled copies.
package unnamed

import kotlin.coroutines.Continuation

class cn(var value: Float) {
    /** The current value. */
    fun d(): Any = value

    companion object {
        /** animateTo with defaults: no frames run headless, so the value is set to [target]. */
        @JvmStatic
        fun c(animatable: cn, target: Float, spec: Any?, initialVelocity: Any?, continuation: Continuation<*>, mask: Int): Any? {
            animatable.value = target
            return Unit
        }
    }
}

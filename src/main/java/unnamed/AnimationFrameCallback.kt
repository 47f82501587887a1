/*
 * Per-frame callback that moves an animated float linearly, adding speed times the milliseconds
 * since the previous frame.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ObjectAnimationElement(
    private val lastTimeMillis: Ref.LongRef,
    private val target: AnimatableFloat,
    private val speed: Float
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        val deltaTime = time / 1_000_000L
        val frameTime = deltaTime - lastTimeMillis.element
        lastTimeMillis.element = deltaTime
        // A zero or negative gap only updates the stored time.
        if (frameTime > 0) {
            val state = target as FloatStateHolder
            val diff = speed * frameTime
            state.updateValue(state.currentValue() + diff)
        }
    }
}

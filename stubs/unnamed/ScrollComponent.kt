// Stands in for the scroll state that ScrollCoroutine scrolls to its end (decompiled copy).
package unnamed

class ScrollComponent(max: Int) {
    val maxValue = IntValue(max)
    val value = IntValue(0)
    val valueState: IntValue get() = value

    class IntValue(var current: Int) {
        fun intValue(): Int = current
    }
}

class SpringConfig

object ScrollAnimations {
    /** Scrolls by [delta], clamped to the bounds (no frames run headless). */
    suspend fun animateScrollBy(host: ScrollComponent, delta: Float, spec: SpringConfig) {
        host.value.current = (host.value.current + delta.toInt()).coerceIn(0, host.maxValue.current)
    }
}

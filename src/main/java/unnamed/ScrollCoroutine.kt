/*
 * Coroutine body that scrolls the host from its current position to its maximum using a spring
 * animation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Animates the scroll position to its maximum value
class ScrollCoroutine(private val host: ScrollComponent) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val maxValue = host.maxValue.intValue()
		val spec = SpringConfig()
		// The distance is the maximum minus the current value, so a host already at its maximum
		// animates by 0.
		ScrollAnimations.animateScrollBy(host, (maxValue - host.value.intValue()).toFloat(), spec)
	}
}

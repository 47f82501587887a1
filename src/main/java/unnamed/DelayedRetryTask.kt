/*
 * Moves the owner's duration state forward by delay, then clears both running flags. If the state
 * was idle, it is first snapped to delay. A cancellation ends the run without any error.
 */
package unnamed

import java.util.concurrent.CancellationException

class DelayedRetryTask(
    private val owner: RetryController,
    private val current: ChannelFactory,
    private val delay: Long,
) {
    suspend fun run() {
        try {
            val flowState = owner.state
            // Chosen from the state before any snap. While running, a current that is not a
            // ScopedDispatcher is replaced by DEFAULT; when idle, current is used as it is.
            val emissionDispatcher: ChannelFactory =
                if (flowState.isRunning()) current as? ScopedDispatcher
                    ?: DefaultDispatcher2.DEFAULT
                else current

            if (!flowState.isRunning()) {
                flowState.snapTo(DurationValue(delay))
                owner.onStart.invoke()
            }

            // Idle with delay 500: snapped to 500, so the target is 1000. Running at 300: the
            // target is 800.
            val target = (owner.state.currentValue() as DurationValue) + DurationValue(delay)
            owner.state.animateTo(
                newState = target,
                cancellationAction = RetryAction(owner, target),
                mutationPolicy = emissionDispatcher
            )
            owner.updateRunning(false)
            owner.running = false
        } catch (_: CancellationException) {
        }
    }
}

// Stands in for a controller with a refresher (an invented name in a decompiled copy).
package unnamed

interface RetryController {
    val refresher: Refresher

    fun interface Refresher {
        suspend fun refresh()
    }

    val state: State
    val onStart: () -> Unit
    var running: Boolean

    fun updateRunning(running: Boolean)

    /** The retry's current duration, set at once or moved towards a target. */
    class State {
        private var current = DurationValue(0L)
        private var active = false

        fun isRunning(): Boolean = active

        fun snapTo(value: DurationValue) {
            current = value
        }

        fun currentValue(): Any = current

        /** Moves to [newState]; if cancelled on the way, [cancellationAction] runs. */
        suspend fun animateTo(newState: DurationValue, cancellationAction: RetryAction, mutationPolicy: ChannelFactory) {
            active = true
            try {
                current = newState
            } catch (e: kotlinx.coroutines.CancellationException) {
                cancellationAction()
                throw e
            } finally {
                active = false
            }
        }
    }
}

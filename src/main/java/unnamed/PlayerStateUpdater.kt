/*
 * Applies one batch of player state. The constructor values are copied into the PlayerState
 * holders. The item, the speed and the cancel policy then decide whether a ModeRunner is run.
 */
package unnamed

import story.tv.drama.reels.app.NavRoute
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class PlayerStateUpdater(
    val now: PlayerState,
    val listener: Int,
    val current: Int,
    val appState: Boolean,
    val delegate: Float,
    val result: ParameterBase,
    val next: NavRoute?,
    val onDispose: Float,
    val onResult: Boolean,
    val onRestore: Boolean,
    val strategy: CancelPolicy
) : suspend () -> Unit {
    override suspend fun invoke() {
        now.updateIndex(listener)
        now.indexState.value = current
        now.playWhenReadyState.value = appState
        now.speedState.value = delegate
        now.sourceState.value = result
        now.itemState.value = next
        now.setVolume(onDispose)
        now.mutedState.value = onResult
        if (!onRestore) {
            now.positionState.value = Long.MIN_VALUE
        }

        if (next == null) {
            now.readyState.value = false
        } else if (delegate.isInfinite()) {
            now.setVolume(now.defaultVolume())
            now.readyState.value = false
            now.updateIndex(current)
        } else {
            now.readyState.value = true
            try {
                // OnIterationFinish runs the runner under NonCancellable so it completes even
                // after cancellation, and ensureActive then rethrows that cancellation;
                // Immediately lets cancellation interrupt it.
                val context = when (strategy) {
                    CancelPolicy.OnIterationFinish -> NonCancellable
                    CancelPolicy.Immediately -> EmptyCoroutineContext
                }
                withContext(context, ModeRunner(strategy, coroutineContext.job, current, listener, now))
                coroutineContext.ensureActive()
            } finally {
                now.release(false)
            }
        }
    }
}

// Stands in for Lottie Compose's animatable internals (LottieAnimatableImpl, its clip spec and cancellation behaviour) under the invented names PlayerStateUpdater uses; headless an animation settles at its end at once.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import story.tv.drama.reels.app.NavRoute

enum class CancelPolicy { OnIterationFinish, Immediately }

/** One animation's state: iteration, speed, clip, what it plays, progress and whether it is playing. */
class PlayerState {
    val indexState: MutableState<Int> = mutableStateOf(1)
    val iterationState: MutableState<Int> = mutableStateOf(1)
    val playWhenReadyState: MutableState<Boolean> = mutableStateOf(false)
    val speedState: MutableState<Float> = mutableStateOf(1f)
    val sourceState: MutableState<ParameterBase?> = mutableStateOf(null)
    val itemState: MutableState<NavRoute?> = mutableStateOf(null)
    val progressState: MutableState<Float> = mutableStateOf(0f)
    val mutedState: MutableState<Boolean> = mutableStateOf(false)
    val positionState: MutableState<Long> = mutableStateOf(Long.MIN_VALUE)
    val readyState: MutableState<Boolean> = mutableStateOf(false)

    fun updateIndex(iteration: Int) {
        iterationState.value = iteration
    }

    fun setVolume(progress: Float) {
        progressState.value = progress
    }

    /** Where the animation ends, by the direction of play (the whole animation plays). */
    fun defaultVolume(): Float = if (speedState.value < 0) 0f else 1f

    fun release(playing: Boolean) {
        readyState.value = playing
    }
}

/** Plays the iterations from [current] to [last]: headless each one ends at once, at the clip's end. */
class ModeRunner(
    private val policy: CancelPolicy,
    private val job: Job,
    private val current: Int,
    private val last: Int,
    private val state: PlayerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (iteration in current..maxOf(current, last)) {
            if (policy == CancelPolicy.Immediately && job.isCancelled) return
            state.updateIndex(iteration)
            state.setVolume(state.defaultVolume())
        }
    }
}

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Resets a boolean flag to `false` after a delay of 2000 milliseconds,
 * if the flag is set when this function starts.
 *
 * @param flagState A mutable state holding a boolean value to be reset.
 *
 */
internal suspend fun resetFlagAfterDelay(flagState: MutableState<Boolean>) {
    // The flag is read once. Setting it again during the delay doesn't extend the wait, and
    // cancellation during the delay leaves it true.
    if (flagState.value) {
        delay(2000)
        flagState.value = false
    }
}

/*
 * Blocks user input on a screen. It sets inputBlocked to true and locks the controller with
 * PreventUserInput. If the lock is still held afterwards, it collects inputBlocked with
 * collectLatest through an InputUnlockCollector.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class InputLockSuspend(private val inputBlocked: MutableStateFlow<Boolean>, private val guard: ScreenInteractionController) {

    suspend operator fun invoke() {
        try {
            // tryEmit on a MutableStateFlow always succeeds, so the flag is set before locking.
            inputBlocked.tryEmit(true)
            (guard as DefaultScreenInteractionController).lock(InputMode.PreventUserInput)
        } finally {
            // The finally block runs even if locking throws, so the collector starts whenever the
            // controller reports itself locked.
            if ((guard as DefaultScreenInteractionController).isLocked()) {
                inputBlocked.collectLatest(InputUnlockCollector(guard))
            }
        }
    }
}

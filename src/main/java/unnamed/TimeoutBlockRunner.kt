/*
 * Runs a block, limited to 1500 ms unless the controller's skipTimeout is set. Afterwards it calls
 * controller.finish() for every priority except PreventUserInput, even when the block fails or
 * times out.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.withTimeout

class TimeoutBlockRunner(
    private val controller: ScreenInteractionController,
    private val block: suspend () -> Unit,
    private val sideEffect: MutatePriority
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            if (controller.skipTimeout) {
                block()
            } else {
                withTimeout(1500L) { block() }
            }
        } finally {
            if (sideEffect != MutatePriority.PreventUserInput) {
                controller.finish()
            }
        }
    }
}

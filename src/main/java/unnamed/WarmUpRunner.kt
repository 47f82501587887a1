/*
 * Suspends until the controller's warm-up in InputMode.Default returns, and holds no state.
 */
package unnamed

/**
 * Calls [ScreenInteractionController.warmUp] with [InputMode.Default].
 */
internal class WarmUpRunner(
    private val controller: ScreenInteractionController,
) {
    suspend fun run() {
        controller.warmUp(InputMode.Default)
    }
}

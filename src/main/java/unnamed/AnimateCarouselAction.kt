/*
 * Reacts to the carousel's running flag. When it has just switched on, it first scrolls the pager
 * to an edge fraction chosen from the current offset and the loaded content. It then records the
 * flag and, while running, starts the page animation. Both steps are passed to
 * CoroutineLauncher.runBlock with the controller's scope. The controller must be a
 * CarouselPagerController, or the cast throws.
 */
package unnamed

class AnimateCarouselAction(
    private val running: Boolean,
    private val enabled: Boolean,
    private val controller: PagerController,
    private val currentPage: LoadedResult?,
    private val targetPage: Int,
    private val smoothScroll: Boolean,
    private val snapFraction: Float,
    private val offsetState: PageOffset?,
    private val snapOption: SnapBehavior?,
    private val reverse: Boolean,
    private val runningState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Fires only on a change from stopped to running, because runningState still holds the
        // previous flag until it is set below.
        if (running && !(runningState.value) && enabled) {
            val prevLoadedResult = controller as CarouselPagerController;
            val loadedResult = prevLoadedResult.loadedResult;
            val crossOffset = prevLoadedResult.pageOffsetState.value;
            val offset = prevLoadedResult.currentOffset;
            var targetFraction = 0f;

            // With content loaded and an offset state present, offset 0 or more takes
            // rightFraction and a negative offset takes leftFraction. A negative offset with no
            // state, or with nothing loaded, gives 1. Offset 0 or more with nothing loaded, or
            // with no state, keeps 0.
            if (!(offset < 0f) || loadedResult != null) {
                if (loadedResult != null) {
                    if (!(offset < 0f)) {
                        if (crossOffset != null) {
                            targetFraction = crossOffset.rightFraction();
                        }
                    } else if (crossOffset != null) {
                        targetFraction = crossOffset.leftFraction();
                    } else {
                        targetFraction = 1f;
                    }
                }
            } else {
                targetFraction = 1f;
            }

            val currentLoadedResult = prevLoadedResult.loadedResult;
            // True when the chosen fraction differs from the controller's current targetFraction.
            val isFirstPage = targetFraction != prevLoadedResult.targetFraction;

            CoroutineLauncher.runBlock(
                prevLoadedResult.scope,
                PageScrollAction(
                    prevLoadedResult,
                    currentLoadedResult,
                    targetFraction,
                    1,
                    isFirstPage
                )
            )
        }

        // Stored after the check above, so the next call compares against this call's flag.
        runningState.value = running;

        if (!running) {
            return;
        }

        // Read again after the scroll block is handed over, so targetFraction is whatever the
        // controller holds at this point.
        val prevLoadedResult = controller as CarouselPagerController;
        val targetFraction = prevLoadedResult.targetFraction;

        CoroutineLauncher.runBlock(
            prevLoadedResult.scope,
            PageAnimateAction(
                prevLoadedResult,
                prevLoadedResult.scrollFraction,
                targetPage,
                smoothScroll,
                snapFraction,
                offsetState,
                currentPage,
                targetFraction,
                reverse,
                false,
                snapOption
            )
        );
    }
}

/*
 * Starts a transition to the entry just below the top of the visible back stack, using a float
 * read from the given source.
 */
package unnamed

internal object PreviousItemCollector {

    suspend fun collect(
        transitionController: TransitionController,
        lastVisibleEntries: ValueState<List<BackStackEntry>>,
        transitionSpecProvider: FloatSource
    ) {
        if (lastVisibleEntries.value.size > 1) {
            // With entries [A, B, C] this picks B; with zero or one entry nothing happens.
            val previousEntry = lastVisibleEntries.value[lastVisibleEntries.value.size - 2]
            // The source must be a FloatSourceImpl, or this cast throws.
            val spec = (transitionSpecProvider as FloatSourceImpl).floatValue()
            transitionController.transitionTo(spec, previousEntry)
        }
    }
}

/*
 * Suspends while it collects the view model's event flow into an ActionCollector bound to
 * onDismiss.
 */
package unnamed

class FlowCollectingJob2(
    private val viewModel: Navigator,
    private val onDismiss: () -> Unit
) {
    suspend fun run() {
        viewModel.events.flow.collect(ActionCollector(onDismiss))
    }
}

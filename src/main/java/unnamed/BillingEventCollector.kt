package unnamed

import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

/**
 * Forwards billing events to the payment view model.
 */
class BillingEventCollector(private val viewModel: PaymentViewModel) {
    /**
     * This suspends until the view model has handled the event, so events are handled in the order
     * they are passed in.
     */
    suspend fun handleEvent(event: BillingEvent) {
        viewModel.handleBillingEvent(event)
    }
}

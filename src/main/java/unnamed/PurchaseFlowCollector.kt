/*
 * Handles the result of an order-creation flow. On success it stores the order on the tracker,
 * then starts the purchase for the request's sku, or only launches a reconnect if billing is
 * disconnected. On failure it clears the pending purchase and emits CreateOrderFailed.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PurchaseFlowCollector(
    private val viewModel: PaymentTracker,
    private val purchaseRequest: OrderParams,
    private val productId: String
) : FlowCollector<Result<Any?>> {

    override suspend fun emit(value: Result<Any?>) {
        // Store the created order and start the purchase on success.
        if (value.isSuccess) {
            // This cast throws if a successful result holds anything other than an OrderResponse,
            // including null.
            viewModel.orderResponse = value.getOrNull() as OrderResponse
            val billingRepository = viewModel.billingRepository
            val sku = purchaseRequest.sku
            if (!(billingRepository.connection as BillingConnection).isConnected()) {
                // No purchase flow starts on this path; connect runs in the repository's scope,
                // and emit does not wait for it.
                billingRepository.scope.launch { billingRepository.connect() }
            } else {
                billingRepository.billingManager.launchPurchaseFlow(sku, null, productId)
            }
        }

        // Handle the failure on order creation.
        value.exceptionOrNull()?.let { error ->
            error.message
            viewModel.pendingPurchase = null
            viewModel.errorFlow.emit(
                BillingState.PurchaseError.CreateOrderFailed(
                    "Could not connect to the server. Please try again."
                )
            )
        }
    }
}

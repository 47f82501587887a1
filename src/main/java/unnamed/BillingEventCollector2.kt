/*
 * Turns billing events collected from a flow into UI events emitted on repository.events. A
 * successful setup also runs the product query that was waiting on the repository. A failed setup
 * drops that query. Purchase states other than purchased or pending produce no event, and neither
 * do acknowledgement or consumption results.
 */
package unnamed

import billing.kratos.data.BillingEvent
import billing.kratos.domain.InAppPurchaseState
import kotlinx.coroutines.flow.FlowCollector

class BillingEventCollector2(val repository: BillingRepository) :
    FlowCollector<BillingEvent> {
    override suspend fun emit(event: BillingEvent) {
        when (event) {
            is BillingEvent.SetupResult -> {
                if (event.result.isSuccess) {
                    repository.events.emit(BillingSetupFinished(true))
                    // Run the product query that was waiting for setup, if any
                    val pending = repository.pendingProductQuery
                    if (pending != null) {
                        val (productIds, productType) = pending
                        // The field is cleared before the query starts, so a later setup result
                        // cannot send the same query again.
                        repository.pendingProductQuery = null
                        repository.billingManager.queryProductDetails(productIds, productType)
                    }
                } else {
                    // A failed setup discards the waiting query rather than keeping it for a later
                    // successful setup.
                    repository.pendingProductQuery = null
                    repository.events.emit(BillingSetupFinished(false))
                }
            }
            is BillingEvent.ProductDetailsResult -> {
                val result = event.result
                if (result.isSuccess) {
                    repository.events.emit(ProductDetailsLoaded(result.getOrThrow()))
                } else {
                    // The cause inside the failed result is not passed on; the UI only gets this
                    // fixed message.
                    repository.events.emit(BillingFailure("Something went wrong. Please try again."))
                }
            }
            is BillingEvent.PurchaseUpdate -> {
                // Only PURCHASED and PENDING map to events; any other state is silently ignored.
                when (event.purchaseInfo.purchaseState) {
                    InAppPurchaseState.PURCHASED ->
                        repository.events.emit(PurchaseCompleted(event.purchaseInfo))
                    InAppPurchaseState.PENDING -> repository.events.emit(PurchasePending)
                    else -> Unit
                }
            }
            is BillingEvent.PurchaseError -> {
                // 1: user canceled, 7: item already owned
                val uiEvent = when (event.error.responseCode) {
                    1 -> PurchaseCanceled
                    7 -> PurchaseAlreadyOwned
                    else -> BillingFailure("Something went wrong.")
                }
                // Any response code other than the two listed becomes a generic BillingFailure.
                repository.events.emit(uiEvent)
            }
            is BillingEvent.RestoredPurchases ->
                repository.events.emit(PurchasesRestored(event.purchases))
            is BillingEvent.ActiveEntitlementDetected ->
                repository.events.emit(EntitlementActive(event.purchase))
            is BillingEvent.AcknowledgementSuccess, is BillingEvent.ConsumptionSuccess -> Unit
        }
    }
}

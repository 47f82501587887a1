/*
 * Turns each acknowledgement result this flow collector receives into a billing event emitted on
 * billing.events, recording the last purchase and its first product id for active and successful
 * purchases. emit delegates to handleEvent, so collection suspends until each result has been
 * handled. Some branches first run an action on the main dispatcher, while restoring a purchase is
 * launched in billing's scope instead of being awaited.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class PurchaseEventCollector(val billing: PaymentTracker) :
    FlowCollector<AcknowledgementResult> {

    suspend fun handleEvent(event: AcknowledgementResult) {
        when (event) {
            is EntitlementActive -> {
                billing.lastPurchase = event.purchase
                // firstOrNull leaves lastProductId null when the purchase lists no product ids.
                billing.lastProductId = event.purchase.productIds.firstOrNull()
                billing.events.emit(BillingEvent2.ActiveEntitlement(event.purchase))
            }

            is ItemAlreadyOwned -> {
                // The action runs and finishes on the main dispatcher before the error is emitted.
                withContext(Dispatchers.Main) {
                    itemAlreadyOwnedAction()
                }
                billing.events.emit(PurchaseError.PurchaseAlreadyOwned())
            }
            is PurchasesRestored -> {
                if (event.purchases.isNotEmpty()) {
                    // Only the last restored purchase is passed on; the launch is not joined, so
                    // handleEvent returns before restorePurchases finishes, and this branch emits
                    // nothing itself.
                    val restored = event.purchases.last()
                    billing.scope.launch {
                        restorePurchases(restored, billing)
                    }
                } else {
                    // With nothing restored, the loader is hidden first, and billingAction then
                    // runs on the main dispatcher.
                    billing.events.emit(HideLoader)
                    withContext(Dispatchers.Main) {
                        billingAction()
                    }
                }
            }

            is LoadingState -> {
                if (event.success) {
                    billing.events.emit(BillingReady)
                } else {
                    billing.events.emit(BillingSetupFailed())
                }

            }

            is ErrorResult -> billing.events.emit(PurchaseError.GenericError(event.message))

            is PurchaseCancelled -> billing.events.emit(PurchaseError.PurchaseCancelled())

            is PurchaseSucceeded -> {
                billing.lastPurchase = event.purchase
                billing.lastProductId = event.purchase.productIds.firstOrNull()
                billing.events.emit(PurchaseSuccess(event.purchase))
            }

            is NoInternetResult -> billing.events.emit(PurchaseError.NoInternet())

            is ProductsLoaded -> billing.events.emit(BillingEvent2.ProductsLoaded(event.products))

            is PurchasePending -> billing.events.emit(BillingEvent2.PurchasePending)

        }
    }

    override suspend fun emit(value: AcknowledgementResult) {
        handleEvent(value)
    }
}

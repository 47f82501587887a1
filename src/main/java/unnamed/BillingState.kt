/*
 * Models the states a billing flow can report: loader toggles, a pending purchase, success events
 * grouped under BillingEvent2, failures grouped under PurchaseError, and a detected active
 * entitlement. Because each level is sealed, a when over it can be exhaustive.
 */
package unnamed

import billing.kratos.domain.InAppProductDetails
import billing.kratos.domain.InAppPurchaseInfo

sealed class BillingState {
    data object Loading : BillingState()
    data object HideLoader : BillingState()
    data object PurchasePending : BillingState()

    sealed class BillingEvent2 : BillingState() {
        data object BillingReady : BillingEvent2()
        data class ProductsLoaded(val products: List<InAppProductDetails>) : BillingEvent2()
        data class PurchaseSuccess(val purchaseInfo: InAppPurchaseInfo) : BillingEvent2()
        /**
         * The verify and restore results are nullable, so handlers must cope with a success that
         * carries no response.
         */
        data class VerifySuccess(val verifyResponse: VerifyOrderResult?) : BillingEvent2()
        data class RestoreSuccess(val restoreResponse: RestorePurchaseResponse?) : BillingEvent2()
    }

    sealed class PurchaseError : BillingState() {

        /**
         * Every error exposes a message, and all but Generic default it to fixed text, so an error
         * can be shown without extra mapping.
         */
        abstract val message: String

        data class Generic(override val message: String) : PurchaseError()
        data class PurchaseAlreadyOwned(override val message: String = "You are already subscribed!") : PurchaseError()
        data class PurchaseCancelled(override val message: String = "Purchase cancelled") : PurchaseError()
        data class VerifyFailed(override val message: String = "Purchase verification failed") : PurchaseError()
        data class NoInternet(override val message: String = "No internet connection") : PurchaseError()
        data class CreateOrderFailed(override val message: String = "Failed to create order") : PurchaseError()
        data class BillingSetupFailed(override val message: String = "Billing setup failed") : PurchaseError()
    }

    data class ActiveEntitlementDetected(val purchaseInfo: InAppPurchaseInfo) : BillingState()
}

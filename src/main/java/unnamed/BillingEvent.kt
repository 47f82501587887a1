/*
 * Declares two purchase event vocabularies. BillingEvent holds the screen-facing states and
 * errors. The top-level AcknowledgementResult implementations are what the billing repository
 * emits on its events flow. The PurchaseError subclasses differ only by type, and each carries a
 * message. The trailing aliases give existing types the names BillingFailure and
 * EntitlementActive; BillingRepository emits BillingFailure with a message when there is no
 * internet.
 */
package unnamed

import billing.kratos.domain.InAppProductDetails
import billing.kratos.domain.InAppPurchaseInfo

/** What the Play Billing purchase handler reports to the payment screen. */
sealed class BillingEvent {
    data object Loading : BillingEvent()
    data object HideLoader : BillingEvent()
    data class AlreadySubscribed(val subscriptionInfo: InAppPurchaseInfo) : BillingEvent()
    data object PurchasePending : BillingEvent()

    sealed class PurchaseUpdate : BillingEvent() {
        data object BillingReady : PurchaseUpdate()
        /** [products] tells whether the store offered any of the asked products. */
        data class ProductsLoaded(val products: Boolean) : PurchaseUpdate()
        data class PurchaseSuccess(val purchaseInfo: InAppPurchaseInfo) : PurchaseUpdate()
        data object VerifySuccess : PurchaseUpdate()
        data object RestoreSuccess : PurchaseUpdate()
    }

    sealed class PurchaseError(val message: String) : BillingEvent() {
        class NetworkError(message: String) : PurchaseError(message)
        class ServiceUnavailable(message: String) : PurchaseError(message)
        class ItemUnavailable(message: String) : PurchaseError(message)
        class DeveloperError(message: String) : PurchaseError(message)
        class UserCanceled(message: String) : PurchaseError(message)
        class BillingUnavailable(message: String) : PurchaseError(message)
        class ServiceDisconnected(message: String) : PurchaseError(message)
    }
}

/* What the billing repository makes of the billing client's events (AcknowledgementResult). */
data class BillingSetupFinished(val success: Boolean) : AcknowledgementResult
data class ProductDetailsLoaded(val products: List<InAppProductDetails>) : AcknowledgementResult
data class PurchaseCompleted(val purchase: InAppPurchaseInfo) : AcknowledgementResult
/**
 * Has the same name as BillingEvent.PurchasePending but is a separate top-level object. Outside
 * BillingEvent, the bare name means this one, so the nested object must be qualified.
 */
data object PurchasePending : AcknowledgementResult
data object PurchaseCanceled : AcknowledgementResult
data object PurchaseAlreadyOwned : AcknowledgementResult
data class PurchasesRestored(val purchases: List<InAppPurchaseInfo>) : AcknowledgementResult
typealias BillingFailure = ErrorResult
typealias EntitlementActive = ActiveEntitlementDetected

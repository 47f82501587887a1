// Stand-in for the app-private billing module `billing.kratos` (its Play Billing client wrapper).
// There is no Play Store here: setup reports billing unavailable, so nothing can be bought and no
// purchase is ever found; the app's own purchase checks stay in force.
package billing.kratos.data

import billing.kratos.domain.InAppProductDetails
import billing.kratos.domain.InAppPurchaseInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A Play Billing response code and its message (1 = user canceled, 3 = billing unavailable, 7 = item already owned). */
data class BillingError(val responseCode: Int, val debugMessage: String)

sealed class BillingEvent {
    data class SetupResult(val result: Result<Unit>) : BillingEvent()
    data class ProductDetailsResult(val result: Result<List<InAppProductDetails>>) : BillingEvent()
    data class PurchaseUpdate(val purchaseInfo: InAppPurchaseInfo) : BillingEvent()
    data class PurchaseError(val error: BillingError) : BillingEvent()
    data class RestoredPurchases(val purchases: List<InAppPurchaseInfo>) : BillingEvent()
    data class ActiveEntitlementDetected(val purchase: InAppPurchaseInfo) : BillingEvent()
    data object AcknowledgementSuccess : BillingEvent()
    data object ConsumptionSuccess : BillingEvent()
}

interface SharedBillingManager {
    val events: SharedFlow<BillingEvent>
    suspend fun startConnection()
    suspend fun queryProductDetails(productIds: List<String>, productType: String)
    suspend fun launchPurchaseFlow(productId: String, offerToken: String?, obfuscatedAccountId: String?)
    suspend fun queryPurchases()
}

class InAppBillingService : SharedBillingManager {
    private val unavailable = BillingError(3, "Billing service unavailable on device")
    private val _events = MutableSharedFlow<BillingEvent>(extraBufferCapacity = 16)
    override val events: SharedFlow<BillingEvent> = _events.asSharedFlow()

    override suspend fun startConnection() {
        _events.emit(BillingEvent.SetupResult(Result.failure(IllegalStateException(unavailable.debugMessage))))
    }

    override suspend fun queryProductDetails(productIds: List<String>, productType: String) {
        _events.emit(BillingEvent.ProductDetailsResult(Result.failure(IllegalStateException(unavailable.debugMessage))))
    }

    override suspend fun launchPurchaseFlow(productId: String, offerToken: String?, obfuscatedAccountId: String?) {
        _events.emit(BillingEvent.PurchaseError(unavailable))
    }

    override suspend fun queryPurchases() {
        _events.emit(BillingEvent.RestoredPurchases(emptyList()))
    }
}

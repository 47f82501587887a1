// Stand-in for the app-private billing module `billing.kratos` (its Play Billing client wrapper).
// There is no Play Store here: setup reports billing unavailable, so nothing can be bought and no
// purchase is ever found; the app's own purchase checks stay in force. Only test code may switch a
// service to completing purchases (purchasesSucceed).
package billing.kratos.data

import billing.kratos.domain.InAppProductDetails
import billing.kratos.domain.InAppPurchaseInfo
import billing.kratos.domain.InAppPurchaseState
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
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

/** Google Play's record of the purchases it completed: the purchase tokens a server can verify (the backend stand-in does). */
object PlayPurchases {
    private val products = ConcurrentHashMap<String, String>()

    fun record(token: String, productId: String) {
        products[token] = productId
    }

    fun productOf(token: String): String? = products[token]
}

class InAppBillingService : SharedBillingManager {
    private val unavailable = BillingError(3, "Billing service unavailable on device")
    private val _events = MutableSharedFlow<BillingEvent>(extraBufferCapacity = 16)
    override val events: SharedFlow<BillingEvent> = _events.asSharedFlow()

    /** Set only by test code: the store then sets up and completes every purchase. Unpaid (unavailable) otherwise. */
    @Volatile
    var purchasesSucceed = false
    private val purchases = CopyOnWriteArrayList<InAppPurchaseInfo>()
    private val tokens = AtomicInteger()

    override suspend fun startConnection() {
        _events.emit(
            BillingEvent.SetupResult(if (purchasesSucceed) Result.success(Unit) else Result.failure(IllegalStateException(unavailable.debugMessage)))
        )
    }

    override suspend fun queryProductDetails(productIds: List<String>, productType: String) {
        _events.emit(BillingEvent.ProductDetailsResult(Result.failure(IllegalStateException(unavailable.debugMessage))))
    }

    override suspend fun launchPurchaseFlow(productId: String, offerToken: String?, obfuscatedAccountId: String?) {
        if (!purchasesSucceed) return _events.emit(BillingEvent.PurchaseError(unavailable))
        val token = "play-token-${tokens.incrementAndGet()}"
        PlayPurchases.record(token, productId)
        val purchase = InAppPurchaseInfo("GPA.${tokens.get()}", listOf(productId), token, InAppPurchaseState.PURCHASED)
        purchases += purchase
        _events.emit(BillingEvent.PurchaseUpdate(purchase))
    }

    override suspend fun queryPurchases() {
        _events.emit(BillingEvent.RestoredPurchases(if (purchasesSucceed) purchases.toList() else emptyList()))
    }
}

package unnamed

import billing.kratos.domain.InAppPurchaseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCase
import story.tv.drama.reels.core.feature.kratos.domain.usecase.RestorePurchaseUseCase
import story.tv.drama.reels.core.feature.kratos.domain.usecase.VerifyOrderUseCase

/**
 * Buys a plan with Play Billing: creates the app's order, launches the store purchase for it,
 * and has the server verify a completed purchase (or restore an earlier one) before the plan
 * counts as bought. Everything the screen needs to know goes out on [events].
 */
class PaymentTracker(
    val billingRepository: BillingRepository,
    private val createOrderUseCase: CreateOrderUseCase,
    private val verifyOrderUseCase: VerifyOrderUseCase,
    private val restorePurchaseUseCase: RestorePurchaseUseCase,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val events = MutableSharedFlow<BillingEvent>(extraBufferCapacity = 16)
    var job: Job? = null

    var pendingProductId: String? = null
    var pendingShowId: String? = null
    var pendingUserId: String? = null
    var orderResponse: OrderResponse? = null
    var lastPurchase: InAppPurchaseInfo? = null
    var lastProductId: String? = null

    /** The product being bought, under the name the order collector clears it by. */
    var pendingPurchase: String?
        get() = pendingProductId
        set(value) {
            pendingProductId = value
        }

    /** Purchase errors as the order collector reports them: the screen hears them as a service error. */
    val errorFlow = FlowCollector<BillingState.PurchaseError> { events.emit(BillingEvent.PurchaseError.ServiceUnavailable(it.message)) }

    /** Turns the billing repository's results into screen events until cancelled. */
    suspend fun observe() {
        billingRepository.events.collect { handle(it) }
    }

    private suspend fun handle(result: AcknowledgementResult) {
        when (result) {
            is BillingSetupFinished -> events.emit(
                if (result.success) BillingEvent.PurchaseUpdate.BillingReady
                else BillingEvent.PurchaseError.BillingUnavailable("Billing is not available on this device")
            )
            is ProductDetailsLoaded -> events.emit(BillingEvent.PurchaseUpdate.ProductsLoaded(result.products.isNotEmpty()))
            is BillingFailure -> events.emit(BillingEvent.PurchaseError.ServiceUnavailable(result.message))
            is PurchaseCompleted -> {
                lastPurchase = result.purchase
                lastProductId = result.purchase.productIds.firstOrNull()
                events.emit(BillingEvent.PurchaseUpdate.PurchaseSuccess(result.purchase))
            }
            PurchasePending -> events.emit(BillingEvent.PurchasePending)
            PurchaseCanceled -> events.emit(BillingEvent.PurchaseError.UserCanceled("Purchase cancelled"))
            PurchaseAlreadyOwned -> events.emit(BillingEvent.PurchaseError.ItemUnavailable("You already own this plan"))
            is PurchasesRestored -> {
                val restored = result.purchases.lastOrNull()
                if (restored == null) events.emit(BillingEvent.HideLoader) else restore(restored)
            }
            is EntitlementActive -> {
                lastPurchase = result.purchaseInfo
                lastProductId = result.purchaseInfo.productIds.firstOrNull()
                events.emit(BillingEvent.AlreadySubscribed(result.purchaseInfo))
            }
            else -> Unit
        }
    }

    suspend fun loadProducts(productIds: List<String>) {
        events.emit(BillingEvent.Loading)
        billingRepository.queryProducts(productIds)
    }

    /**
     * Creates the order for [skuId], then ([PurchaseFlowCollector]) starts the store purchase under
     * the user's id; a billing client not yet set up is only connected, and the purchase is asked again.
     */
    suspend fun purchase(skuId: String, showId: String?, userId: String?) {
        pendingProductId = skuId
        pendingShowId = showId
        pendingUserId = userId
        events.emit(BillingEvent.Loading)
        val params = OrderParams(productId = skuId, planId = skuId)
        createOrderUseCase(params).collect(PurchaseFlowCollector(this, params, userId.orEmpty()))
    }

    /** Has the server verify the last store purchase against its order. */
    suspend fun checkPendingPurchases() {
        val purchase = lastPurchase ?: return
        val order = orderResponse ?: return
        val sku = lastProductId ?: pendingProductId ?: return
        verifyOrderUseCase(OrderVerificationInput(purchase.purchaseToken, sku, order.orderId)).first()
            .onSuccess {
                lastPurchase = null
                pendingProductId = null
                events.emit(BillingEvent.PurchaseUpdate.VerifySuccess)
            }
            .onFailure { events.emit(BillingEvent.PurchaseError.ServiceUnavailable(it.message ?: "Something went wrong.")) }
    }

    /** Asks the store for earlier purchases; the last one found is restored on the server. */
    suspend fun restore() {
        events.emit(BillingEvent.Loading)
        billingRepository.queryPurchases()
    }

    private suspend fun restore(purchase: InAppPurchaseInfo) {
        val productId = purchase.productIds.firstOrNull() ?: return events.emit(BillingEvent.HideLoader)
        restorePurchaseUseCase(RestoreRequest(productId, purchase.purchaseToken)).first()
            .onSuccess { events.emit(BillingEvent.PurchaseUpdate.RestoreSuccess) }
            .onFailure { events.emit(BillingEvent.PurchaseError.ServiceUnavailable(it.message ?: "Something went wrong.")) }
    }
}

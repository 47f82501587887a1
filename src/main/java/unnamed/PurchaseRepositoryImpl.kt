package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.kratos.data.model.RestorePurchaseResponseDto
import story.tv.drama.reels.core.feature.kratos.data.model.VerifyOrderResponseDto
import story.tv.drama.reels.core.feature.kratos.data.network.IapBillingService

/** The billing backend's order calls: create an order before a purchase, verify or restore one after. */
interface IapBillingRepository {
    suspend fun createOrder(params: OrderParams): Result<OrderResponse>
    suspend fun verifyOrder(input: OrderVerificationInput): Result<VerifyOrderResponseDto>
    suspend fun restorePurchase(request: RestoreRequest): Result<RestorePurchaseResponseDto>
}

/** The use cases name the order calls PurchaseApi (Koin registers them as IapBillingRepository). */
typealias PurchaseApi = IapBillingRepository

/** The verify and restore bodies name the same repository by these names too. */
typealias BillingHolder = PurchaseRepositoryImpl

class PurchaseRepositoryImpl(
    val billingService: IapBillingService,
    override val konnectivity: PlayerEvents
) : BaseRepository(), PurchaseApi {

    val iapBillingService: IapBillingService get() = billingService

    override suspend fun createOrder(params: OrderParams): Result<OrderResponse> =
        withContext(Dispatchers.IO) {
            CreateOrderCoroutine(this@PurchaseRepositoryImpl, this@PurchaseRepositoryImpl, params)
                .run { createOrder() }
                .map { OrderResponse(it.customerId, it.orderId, it.customerToken, it.qrCodeHash) }
        }

    override suspend fun verifyOrder(input: OrderVerificationInput): Result<VerifyOrderResponseDto> =
        withContext(Dispatchers.IO) { verifyOrderCoroutine(this@PurchaseRepositoryImpl, this@PurchaseRepositoryImpl, input) }

    override suspend fun restorePurchase(request: RestoreRequest): Result<RestorePurchaseResponseDto> =
        withContext(Dispatchers.IO) {
            restorePurchase(this@PurchaseRepositoryImpl, this@PurchaseRepositoryImpl, request)
                .map { it as RestorePurchaseResponseDto }
        }
}

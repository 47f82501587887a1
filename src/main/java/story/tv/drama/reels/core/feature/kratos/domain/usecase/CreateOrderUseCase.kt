package story.tv.drama.reels.core.feature.kratos.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.OrderParams
import unnamed.OrderRequest
import unnamed.OrderResponse
import unnamed.PurchaseApi

interface CreateOrderUseCase {
    operator fun invoke(params: OrderParams): Flow<Result<OrderResponse>>

    /** A UPI order for the request's plan (the server picks the payment route from the plan). */
    fun createOrder(request: OrderRequest): Flow<Result<OrderResponse>> = invoke(OrderParams(productId = request.packId, planId = request.packId))
}

class CreateOrderUseCaseImpl(
    private val purchaseApi: PurchaseApi
) : CreateOrderUseCase {
    override fun invoke(params: OrderParams): Flow<Result<OrderResponse>> = flow {
        emit(purchaseApi.createOrder(params))
    }
}

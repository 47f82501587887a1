package story.tv.drama.reels.core.feature.kratos.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.OrderParams
import unnamed.OrderResponse
import unnamed.PurchaseApi

interface CreateOrderUseCase {
    operator fun invoke(params: OrderParams): Flow<Result<OrderResponse>>
}

class CreateOrderUseCaseImpl(
    private val purchaseApi: PurchaseApi
) : CreateOrderUseCase {
    override fun invoke(params: OrderParams): Flow<Result<OrderResponse>> = flow {
        emit(purchaseApi.createOrder(params))
    }
}

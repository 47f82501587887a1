/*
 * Declares the order-status use case. The implementation passes the order id to
 * PaymentRepository.getOrderStatus and returns its Flow of Result unchanged.
 */
package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository

interface GetOrderStatusUseCase {
    operator fun invoke(orderId: String): Flow<Result<OrderStatusResponse>>
}

class GetOrderStatusUseCaseImpl(
    private val paymentRepository: PaymentRepository
) : GetOrderStatusUseCase {
    override fun invoke(orderId: String): Flow<Result<OrderStatusResponse>> =
        paymentRepository.getOrderStatus(orderId)
}

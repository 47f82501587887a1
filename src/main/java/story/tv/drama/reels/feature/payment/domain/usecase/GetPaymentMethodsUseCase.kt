/*
 * Declares the payment-methods use case. The implementation returns
 * PaymentRepository.getAvailableUpiApps, whose PaymentMethod also holds the Play option and the
 * UPI handles.
 */
package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.PaymentMethod
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository

interface GetPaymentMethodsUseCase {
    operator fun invoke(): Flow<Result<PaymentMethod>>
}

class GetPaymentMethodsUseCaseImpl(
    private val paymentRepository: PaymentRepository
) : GetPaymentMethodsUseCase {
    override fun invoke(): Flow<Result<PaymentMethod>> = paymentRepository.getAvailableUpiApps()
}

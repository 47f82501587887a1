/*
 * Declares the UPI-id check use case. The implementation passes the id to
 * PaymentRepository.validateUpiId and returns its Flow of ValidateUpi results unchanged.
 */
package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.ValidateUpi
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository

interface ValidateUpiIdUseCase {
    operator fun invoke(upiId: String): Flow<Result<ValidateUpi>>
}

class ValidateUpiIdUseCaseImpl(
    private val paymentRepository: PaymentRepository
) : ValidateUpiIdUseCase {
    override fun invoke(upiId: String): Flow<Result<ValidateUpi>> = paymentRepository.validateUpiId(upiId)
}

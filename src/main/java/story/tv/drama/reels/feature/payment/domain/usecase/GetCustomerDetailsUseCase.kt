/*
 * Declares the customer-details use case and an implementation that forwards to
 * PaymentRepository.getCustomerDetails, returning its Flow of Result as it is.
 */
package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.CustomerDetails
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository

interface GetCustomerDetailsUseCase {
    operator fun invoke(): Flow<Result<CustomerDetails>>
}

class GetCustomerDetailsUseCaseImpl(
    private val paymentRepository: PaymentRepository
) : GetCustomerDetailsUseCase {
    override fun invoke(): Flow<Result<CustomerDetails>> = paymentRepository.getCustomerDetails()
}

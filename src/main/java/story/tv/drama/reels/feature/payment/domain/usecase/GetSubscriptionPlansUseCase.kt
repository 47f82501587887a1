/*
 * Declares the subscription-plans use case and an implementation that turns the repository's Flow
 * of Result into a plain Flow of plan lists.
 */
package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.domain.repository.PaymentRepository

interface GetSubscriptionPlansUseCase {
    /** Emits the plans once loaded; a failed load emits nothing. */
    fun getSubscriptionPlans(): Flow<List<SubscriptionPlan>>
}

class GetSubscriptionPlansUseCaseImpl(
    private val paymentRepository: PaymentRepository
) : GetSubscriptionPlansUseCase {
    /**
     * getOrNull turns a failure into null and mapNotNull drops it, so the failure's exception
     * never reaches the collector; a successful empty list is still emitted.
     */
    override fun getSubscriptionPlans(): Flow<List<SubscriptionPlan>> =
        paymentRepository.getSubscriptionPlans().mapNotNull { it.getOrNull() }
}

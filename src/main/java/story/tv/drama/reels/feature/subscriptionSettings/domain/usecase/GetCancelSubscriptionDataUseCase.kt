/*
 * Exposes the cancellation screen's data as a use case whose implementation returns the
 * repository's flow unchanged; the subscription settings screen calls it on demand and takes the
 * first Result.
 */
package story.tv.drama.reels.feature.subscriptionSettings.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.subscriptionSettings.domain.model.CancelSubscriptionData
import story.tv.drama.reels.feature.subscriptionSettings.domain.repository.SubscriptionSettingsRepository

interface GetCancelSubscriptionDataUseCase {
    operator fun invoke(): Flow<Result<CancelSubscriptionData>>
}

class GetCancelSubscriptionDataUseCaseImpl(
    private val repository: SubscriptionSettingsRepository
) : GetCancelSubscriptionDataUseCase {
    override fun invoke(): Flow<Result<CancelSubscriptionData>> = repository.getCancelSubscriptionData()
}

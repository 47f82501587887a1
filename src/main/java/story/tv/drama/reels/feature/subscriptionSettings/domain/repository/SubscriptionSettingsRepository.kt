/*
 * Contract for the cancel-plan flow: fetching what the cancellation screen shows and submitting
 * the picked reason, both reported through flows of Result.
 */
package story.tv.drama.reels.feature.subscriptionSettings.domain.repository

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.subscriptionSettings.domain.model.CancelSubscriptionData

interface SubscriptionSettingsRepository {
    fun getCancelSubscriptionData(): Flow<Result<CancelSubscriptionData>>
    suspend fun submitCancellationFeedback(reason: String): Flow<Result<Unit>>
}

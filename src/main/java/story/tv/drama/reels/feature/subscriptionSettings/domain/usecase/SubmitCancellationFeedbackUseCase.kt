/*
 * Submits the cancellation reason through the repository; the call suspends and then returns a
 * flow of Result, which the settings screen collects.
 */
package story.tv.drama.reels.feature.subscriptionSettings.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.subscriptionSettings.domain.repository.SubscriptionSettingsRepository

interface SubmitCancellationFeedbackUseCase {
    suspend operator fun invoke(reason: String): Flow<Result<Unit>>
}

class SubmitCancellationFeedbackUseCaseImpl(
    private val repository: SubscriptionSettingsRepository
) : SubmitCancellationFeedbackUseCase {
    override suspend fun invoke(reason: String): Flow<Result<Unit>> =
        repository.submitCancellationFeedback(reason)
}

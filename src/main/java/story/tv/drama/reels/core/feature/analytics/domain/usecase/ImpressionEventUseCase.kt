/*
 * Declares impression reporting and implements it by passing the impression list straight to
 * HeartbeatApi.postImpressionEvent, returning its flow untouched.
 */
package story.tv.drama.reels.core.feature.analytics.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.core.feature.analytics.data.model.DramaImpressionRequestDto
import unnamed.HeartbeatApi

interface ImpressionEventUseCase {
    operator fun invoke(impressions: List<DramaImpressionRequestDto>): Flow<Result<Unit>>
}

/**
 * Adds no batching or filtering; an empty list is forwarded as is.
 */
class ImpressionEventUseCaseImpl(private val repository: HeartbeatApi) : ImpressionEventUseCase {
    override fun invoke(impressions: List<DramaImpressionRequestDto>): Flow<Result<Unit>> =
        repository.postImpressionEvent(impressions)
}

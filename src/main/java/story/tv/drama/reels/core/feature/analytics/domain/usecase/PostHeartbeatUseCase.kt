/*
 * Declares heartbeat posting and implements it by returning HeartbeatApi.postHeartbeat's flow for
 * the request unchanged.
 */
package story.tv.drama.reels.core.feature.analytics.domain.usecase

import kotlinx.coroutines.flow.Flow
import unnamed.HeartbeatApi
import unnamed.HeartbeatRequest

interface PostHeartbeatUseCase {
    operator fun invoke(request: HeartbeatRequest): Flow<Result<Unit>>
}

class PostHeartbeatUseCaseImpl(private val repository: HeartbeatApi) : PostHeartbeatUseCase {
    override fun invoke(request: HeartbeatRequest): Flow<Result<Unit>> = repository.postHeartbeat(request)
}

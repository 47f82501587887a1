/*
 * Exposes logout as a use case that passes the session id straight to the repository and returns
 * its flow of Result.
 */
package story.tv.drama.reels.feature.profile.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository

interface LogoutUseCase {
    operator fun invoke(sessionId: String): Flow<Result<Unit>>
}

class LogoutUseCaseImpl(
    private val profileRepository: ProfileRepository
) : LogoutUseCase {
    override fun invoke(sessionId: String): Flow<Result<Unit>> = profileRepository.logout(sessionId)
}

/*
 * Exposes the user profile as a use case that hands back the repository's flow of Result
 * unchanged, for the profile and subscription settings screens.
 */
package story.tv.drama.reels.feature.profile.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.profile.domain.model.UserProfile
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository

interface GetUserProfileUseCase {
    operator fun invoke(): Flow<Result<UserProfile>>
}

class GetUserProfileUseCaseImpl(
    private val profileRepository: ProfileRepository
) : GetUserProfileUseCase {
    override fun invoke(): Flow<Result<UserProfile>> = profileRepository.getUserProfile()
}

/*
 * Exposes the delete-account hash as a use case whose implementation returns the repository's flow
 * unchanged, so failures arrive as Result values.
 */
package story.tv.drama.reels.feature.profile.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository

interface GetDeleteAccountHashUseCase {
    operator fun invoke(): Flow<Result<String>>
}

class GetDeleteAccountHashUseCaseImpl(
    private val profileRepository: ProfileRepository
) : GetDeleteAccountHashUseCase {
    override fun invoke(): Flow<Result<String>> = profileRepository.getDeleteAccountHash()
}

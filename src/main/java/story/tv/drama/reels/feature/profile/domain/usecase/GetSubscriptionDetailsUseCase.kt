/*
 * Exposes the subscription fetch as a use case that returns the repository's flow unchanged, so
 * the user state the repository stores on a successful fetch is stored through this path too.
 */
package story.tv.drama.reels.feature.profile.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository

interface GetSubscriptionDetailsUseCase {
    operator fun invoke(): Flow<Result<Subscription>>
}

class GetSubscriptionDetailsUseCaseImpl(
    private val profileRepository: ProfileRepository
) : GetSubscriptionDetailsUseCase {
    /** As Koin builds it; the subscription comes from the repository alone. */
    constructor(profileRepository: ProfileRepository, @Suppress("UNUSED_PARAMETER") dataStoreManager: DataStoreManager) :
        this(profileRepository)

    /**
     * Nothing is cached here; each call asks the repository again.
     */
    override fun invoke(): Flow<Result<Subscription>> = profileRepository.getSubscriptionDetails()
}

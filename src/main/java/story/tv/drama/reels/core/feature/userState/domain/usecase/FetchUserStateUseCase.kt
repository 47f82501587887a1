package story.tv.drama.reels.core.feature.userState.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.feature.profile.domain.repository.ProfileRepository

interface FetchUserStateUseCase {
    fun fetchUserState(): Flow<UserState>
}

/**
 * The user state is the state of the user's subscription on the server (fetching it also stores
 * it); when the server cannot be reached, the state stored on the device stands.
 */
class FetchUserStateUseCaseImpl(
    private val profileRepository: ProfileRepository,
    private val dataStoreManager: DataStoreManager,
) : FetchUserStateUseCase {
    override fun fetchUserState(): Flow<UserState> = flow {
        profileRepository.getSubscriptionDetails().collect { result ->
            emit(result.getOrNull()?.userState ?: dataStoreManager.getUserState())
        }
    }
}

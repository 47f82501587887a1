package story.tv.drama.reels.core.feature.userState.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.core.domain.UserState

interface FetchUserStateUseCase {
    /**
     * Emits once: the user's state from the backend, which is also stored. When the backend cannot
     * be reached, the stored state is emitted instead.
     */
    fun fetchUserState(): Flow<UserState>
}

package unnamed

import story.tv.drama.reels.core.domain.UserState

/** The signed-in user's subscription state at the backend. */
interface DataStoreProvider {
    suspend fun getUserState(): Result<UserState>
}

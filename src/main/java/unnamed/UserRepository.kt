package unnamed

import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.getUserState

/** The user's plan state as last stored on the device. */
class UserRepository(private val dataStoreManager: DataStoreManager) {
    suspend fun getUserState(): UserState = dataStoreManager.getUserState()
}

/*
 * Fetches the user state through DataStoreProvider and keeps the local store in step with it.
 */
package story.tv.drama.reels.core.feature.userState.domain.usecase

import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import unnamed.DataStoreProvider

class FetchUserStateUseCaseImpl(
    private val repository: DataStoreProvider,
    private val dataStoreManager: DataStoreManager,
) : FetchUserStateUseCase {
    override fun fetchUserState() = flow {
        // A success is saved, then emitted. On failure, getOrElse reads the stored state instead;
        // an exception thrown while saving is not caught here.
        val userState = repository.getUserState()
            .onSuccess { dataStoreManager.saveUserState(it) }
            .getOrElse { dataStoreManager.getUserState() }
        emit(userState)
    }
}

package story.tv.drama.reels.core.feature.datastore.domain

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.core.domain.UserState

interface DataStoreManager {
    /** The stored value, or the key's default value when none is stored. */
    suspend fun <T> getData(key: DataStoreKey<T>): T

    suspend fun <T> setData(key: DataStoreKey<T>, value: T)

    fun <T> observeData(key: DataStoreKey<T>): Flow<T>

    fun observeUserState(): Flow<UserState>

    /** Removes every stored value. */
    suspend fun clearData()
}

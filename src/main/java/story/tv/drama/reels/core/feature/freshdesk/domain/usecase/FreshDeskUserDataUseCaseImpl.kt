/*
 * Reads the stored user id. An id of 0, the key's default, gives null; any other id gives its
 * decimal text, so 42 becomes "42".
 */
package story.tv.drama.reels.core.feature.freshdesk.domain.usecase

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

class FreshDeskUserDataUseCaseImpl(private val dataStoreManager: DataStoreManager) : FreshDeskUserDataUseCase {
    override suspend fun invoke(): String? =
        dataStoreManager.getData(DataStoreKey.USER_ID).takeIf { it != 0L }?.toString()
}

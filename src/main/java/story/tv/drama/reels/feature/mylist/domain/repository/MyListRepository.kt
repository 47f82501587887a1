/*
 * Declares My List data access: the layout loads once as a suspending Result, while removal is
 * returned as a Flow of Result.
 */
package story.tv.drama.reels.feature.mylist.domain.repository

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.mylist.domain.model.MyListRemoveItemRequest
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection

interface MyListRepository {
    suspend fun getMyListLayout(): Result<List<MyListSection>>

    fun removeItemFromMyList(request: MyListRemoveItemRequest): Flow<Result<Unit>>
}

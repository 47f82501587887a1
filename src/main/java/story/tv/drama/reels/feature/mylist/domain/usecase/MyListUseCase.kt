/*
 * Declares the My List use case together with its implementation, which forwards both calls to
 * MyListRepository unchanged. The layout call is a suspending, one-shot Result. Removal returns
 * the repository's Flow as it is, so whoever collects it sees the repository's results directly.
 */
package story.tv.drama.reels.feature.mylist.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.mylist.domain.model.MyListRemoveItemRequest
import story.tv.drama.reels.feature.mylist.domain.model.MyListSection
import story.tv.drama.reels.feature.mylist.domain.repository.MyListRepository

interface MyListUseCase {
    suspend fun getMyListLayout(): Result<List<MyListSection>>

    fun removeItemFromMyList(request: MyListRemoveItemRequest): Flow<Result<Unit>>
}

class MyListUseCaseImpl(private val myListRepository: MyListRepository) : MyListUseCase {
    override suspend fun getMyListLayout(): Result<List<MyListSection>> = myListRepository.getMyListLayout()

    override fun removeItemFromMyList(request: MyListRemoveItemRequest): Flow<Result<Unit>> =
        myListRepository.removeItemFromMyList(request)
}

/*
 * Wraps the repository's suspend call in a cold flow that emits its single Result on each
 * collection, so the fetch runs only when collected.
 */
package story.tv.drama.reels.feature.search.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.feature.search.domain.model.SearchInit
import story.tv.drama.reels.feature.search.domain.repo.SearchRepository

class GetSearchInitUseCaseImpl(private val repository: SearchRepository) : GetSearchInitUseCase {
    override fun invoke(): Flow<Result<SearchInit>> = flow { emit(repository.getSearchInit()) }
}

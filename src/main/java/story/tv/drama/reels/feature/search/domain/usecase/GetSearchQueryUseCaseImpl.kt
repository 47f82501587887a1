/*
 * Trims the query and, for blank input such as "   ", returns an empty success without calling the
 * repository; otherwise the trimmed text goes on with the same page and size.
 */
package story.tv.drama.reels.feature.search.domain.usecase

import story.tv.drama.reels.feature.search.domain.repo.SearchRepository
import unnamed.ComposeModifier2

class GetSearchQueryUseCaseImpl(private val repository: SearchRepository) : GetSearchQueryUseCase {
    override suspend fun invoke(query: String, page: Int, pageSize: Int): Result<List<ComposeModifier2>> {
        val trimmed = query.trim()
        if (trimmed.isEmpty()) return Result.success(emptyList())
        return repository.getSearchResults(trimmed, page, pageSize)
    }
}

package story.tv.drama.reels.feature.search.domain.usecase

import story.tv.drama.reels.feature.search.domain.repo.SearchRepository
import unnamed.ContentItem

class GetSearchQueryUseCaseImpl(private val repository: SearchRepository) : GetSearchQueryUseCase {
    override suspend fun invoke(query: String, page: Int, pageSize: Int): Result<List<ContentItem>> {
        val trimmed = query.trim()
        if (trimmed.isEmpty()) return Result.success(emptyList())
        return repository.getSearchResults(trimmed, page, pageSize)
    }
}

package story.tv.drama.reels.feature.search.domain.usecase

import unnamed.ComposeModifier2

interface GetSearchQueryUseCase {
    /** One page of results for [query]; a blank query has no results. */
    suspend operator fun invoke(query: String, page: Int, pageSize: Int): Result<List<ComposeModifier2>>
}

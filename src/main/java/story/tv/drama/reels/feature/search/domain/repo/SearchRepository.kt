package story.tv.drama.reels.feature.search.domain.repo

import story.tv.drama.reels.feature.search.domain.model.SearchInit
import unnamed.ComposeModifier2

interface SearchRepository {
    suspend fun getSearchInit(): Result<SearchInit>

    /** One page of shows matching [query]; fewer than [pageSize] means the last page. */
    suspend fun getSearchResults(query: String, page: Int, pageSize: Int): Result<List<ComposeModifier2>>

    /** Recent queries, newest first. */
    suspend fun getRecentSearches(): List<String>

    suspend fun saveRecentSearch(query: String)

    suspend fun clearRecentSearches()
}

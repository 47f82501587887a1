/*
 * Serves the search feature's data. The first screen's content and the paged results come from
 * SearchApiService on the IO dispatcher, while recent queries are read from and written to
 * recentSearchDao. The init content is unwrapped from a BaseResponseDto envelope whose code must
 * be 200. Results come through SearchResultsFetcher, and every card in them is mapped with
 * ShowMapper. The recent-search calls go straight to the store with no dispatcher switch, so their
 * threading is whatever the store does.
 */
package unnamed

import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.feature.content.data.model.ShowMapper
import story.tv.drama.reels.feature.search.data.dto.SearchInitDataDto
import story.tv.drama.reels.feature.search.data.network.SearchApiService
import story.tv.drama.reels.feature.search.domain.model.SearchInit
import story.tv.drama.reels.feature.search.domain.repo.SearchRepository

/** Search over [SearchApiService]; recent queries are kept in the recent_search table. */
class SearchRepositoryImpl(
    val apiService: SearchApiService,
    override val konnectivity: PlayerEvents,
    private val recentSearchDao: AppPreferences,
) : BaseRepository(), SearchRepository {

    /**
     * mapCatching catches the exception that throwExceptionBasedOnResponseCode returns for a
     * non-200 code, so that code becomes a failed Result. A missing data field becomes an empty
     * SearchInitDataDto, so a 200 response with no data still maps to a SearchInit. A null message
     * is passed on as "".
     */
    override suspend fun getSearchInit(): Result<SearchInit> = withContext(Dispatchers.IO) {
        safeApiCall { apiService.getSearchInit().body<BaseResponseDto<SearchInitDataDto>>() }
            .mapCatching { response ->
                if (response.code != 200) throw throwExceptionBasedOnResponseCode(response.code, response.message ?: "")
                (response.data ?: SearchInitDataDto()).toDomain()
            }
    }

    override suspend fun getSearchResults(query: String, page: Int, pageSize: Int): Result<List<ComposeModifier2>> =
        withContext(Dispatchers.IO) {
            // The repository itself fills both constructor arguments of the fetcher. A null
            // content list gives an empty page, not a failure.
            SearchResultsFetcher(this@SearchRepositoryImpl, this@SearchRepositoryImpl)(query, page, pageSize)
                .map { data -> data.content.orEmpty().map(ShowMapper::map) }
        }

    /**
     * Asks the store for RECENT_LIMIT (10) queries; their order is whatever the store returns.
     */
    override suspend fun getRecentSearches(): List<String> = recentSearchDao.getRecentSearches(RECENT_LIMIT)

    override suspend fun saveRecentSearch(query: String) {
        // Each query is stored with the current wall-clock time in milliseconds.
        recentSearchDao.insert(query, System.currentTimeMillis())
    }

    override suspend fun clearRecentSearches() {
        recentSearchDao.clearAll()
    }

    private companion object {
        const val RECENT_LIMIT = 10
    }
}

/** The fetcher names the repository by the service it holds. */
typealias SearchServiceHolder = SearchRepositoryImpl

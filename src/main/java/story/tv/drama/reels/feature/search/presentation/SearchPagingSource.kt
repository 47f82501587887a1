/*
 * Feeds the Paging library with search results for one fixed query, fetched through the query use
 * case by page number. Each load asks for loadSize items, and any failure becomes LoadResult.Error
 * so the pager can retry.
 */
package story.tv.drama.reels.feature.search.presentation

import androidx.paging.PagingSource
import androidx.paging.PagingState
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCase
import unnamed.ComposeModifier2

/** Pages of search results for one query, keyed by page number from 0; a short page is the last. */
class SearchPagingSource(
    private val getSearchQueryUseCase: GetSearchQueryUseCase,
    private val query: String,
) : PagingSource<Int, ComposeModifier2>() {

    /**
     * After a refresh, reloads around the anchor: the closest page's prevKey plus 1, or its
     * nextKey minus 1, e.g. prevKey 2 gives page 3.
     */
    override fun getRefreshKey(state: PagingState<Int, ComposeModifier2>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ComposeModifier2> {
        val page = params.key ?: 0
        // With 20 as the load size, 20 items on page 0 give nextKey 1, while 7 items, or an empty
        // list for a blank query, end the paging.
        return getSearchQueryUseCase(query, page, params.loadSize).fold(
            onSuccess = { items ->
                LoadResult.Page(
                    data = items,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (items.size < params.loadSize) null else page + 1,
                )
            },
            onFailure = { LoadResult.Error(it) },
        )
    }
}

/*
 * Loads one section's mixed content page by page, keyed by page number. Each load takes the first
 * emission of the use case's flow and maps its Result to a Page or an Error.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase

class SectionContentPagingSource(
    private val useCase: GetSectionContentUseCase,
    private val initialPage: Int,
    private val sectionId: String
) : PagingSource<Int, ContentItem>() {

    /**
     * Recovers the anchor page's own key from a neighbour: a prevKey of 2 gives 3, and with no
     * prevKey a nextKey of 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ContentItem>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContentItem> {
        return try {
            val page = params.key ?: initialPage
            val loadSize = params.loadSize

            val result = useCase.getMixedSectionContentWithPaging(
                sectionId,
                page,
                loadSize
            ).first()

            // A short page ends paging: with loadSize 20 and 12 items, nextKey is null. Page 0 has
            // no previous key.
            result.fold(
                onSuccess = { data ->
                    LoadResult.Page(
                        data = data,
                        prevKey = if (page == 0) null else page - 1,
                        nextKey = if (data.size < loadSize) null else page + 1
                    )
                },
                onFailure = {
                    LoadResult.Error(it)
                }
            )
        } catch (e: Exception) {
            // Thrown exceptions become an Error result instead of propagating.
            LoadResult.Error(e)
        }
    }
}

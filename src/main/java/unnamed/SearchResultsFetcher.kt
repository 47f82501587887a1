/*
 * Fetches one page of search results and wraps the outcome in a Result. It checks connectivity
 * first, reads the body as paginated data, and checks both the HTTP status and the code in the
 * payload. Each error, including parsing errors and the exceptions mapped from codes, ends in the
 * catch and is returned as a failure, not thrown.
 */
package unnamed

import io.ktor.client.call.body
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse

class SearchResultsFetcher(
    private val repository: BaseRepository,
    private val serviceHolder: SearchServiceHolder
) {
    suspend operator fun invoke(query: String, page: Int, pageSize: Int): Result<PaginatedBaseData.Page<ShowDtoResponse>> {
        return try {
            if (!(repository.konnectivity as NetworkStatus).isConnected()) throw NoInternetException("No Internet!")

            val response = serviceHolder.apiService.getSearchResults(query, page, pageSize)
            // The body is parsed before any status check, so an error response must still parse as
            // this type for its code and message to be used.
            val data = response.body<PaginatedBaseData<ShowDtoResponse>>()

            // Success needs both HTTP 200 and payload code 200; a null data field then becomes
            // NoDataException.
            if (response.status.value == 200) {
                if (data.code == 200) {
                    Result.success(data.data ?: throw NoDataException())
                } else {
                    // The payload code and message are preferred. Example: HTTP 200 with code 401
                    // and no message maps 401 with the HTTP status description.
                    throw repository.throwExceptionBasedOnResponseCode(
                        data.code ?: response.status.value,
                        data.message ?: response.status.description
                    )
                }
            } else {
                // For a non-200 status, a missing message becomes an empty string, not the status
                // description.
                throw repository.throwExceptionBasedOnResponseCode(
                    data.code ?: response.status.value,
                    data.message ?: ""
                )
            }
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }
}

/*
 * Fetches suggested shows from the feed service and returns the data inside a Result, so offline
 * state, HTTP errors, body-level error codes and missing data all become failures. The request is
 * mapped to its transfer form and the paginated body is decoded. The HTTP status and the body code
 * must both be 200 before any data is returned.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import kotlin.Result
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse
import story.tv.drama.reels.feature.insideEpisode.data.dto.toDto
import story.tv.drama.reels.feature.insideEpisode.domain.model.SuggestedShowsRequest

internal suspend fun EpisodeRepositoryImpl.suggestedShowsResult(requestBody: SuggestedShowsRequest): Result<PaginatedBaseData.Page<ShowDtoResponse>?> {
    return runCatching {
        if (!konnectivity.isConnected) {
            throw NoInternetException("No Internet!")
        }
        val response = feedService.getSuggestedShows(
            requestBody.toDto()
        )
        val responseBody = response.body<PaginatedBaseData<ShowDtoResponse>>()
        if (response.status.value == 200) {
            // HTTP succeeded, but the body carries its own result code
            if (responseBody.code != 200) {
                // A null body code also reaches this branch, because null != 200. The exception
                // then receives the HTTP status, which is 200 here.
                throw throwExceptionBasedOnResponseCode(
                    responseBody.code ?: response.status.value,
                    responseBody.message ?: response.status.description
                )
            }
            // A successful response with null data still fails, as a NoDataException.
            responseBody.data ?: throw NoDataException()
        } else {
            throw throwExceptionBasedOnResponseCode(
                responseBody.code ?: response.status.value,
                responseBody.message ?: ""
            )
        }
    }
}

/*
 * Marks a show as completed through the feed service, with the same steps as the watched call. It
 * checks connectivity, maps the request, and decodes the body into a local base response. Both the
 * HTTP status and the body code must be 200. A failure at any step is returned inside the Result
 * instead of being thrown.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import kotlin.Result
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.insideEpisode.data.dto.toDto
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest

internal suspend fun EpisodeRepositoryImpl.markShowCompletedResult(request: MarkShowCompletedRequest): Result<BaseResponse<*>?> {
    return runCatching {
        if (!konnectivity.isConnected) {
            throw NoInternetException("No Internet!")
        }
        val response = feedService.markShowCompleted(request.toDto())
        val responseBody = response.body<BaseResponseDto<Unit?>>().toLocal()
        // On a non-200 status, a missing message falls back to an empty string rather than to the
        // status description.
        if (response.status.value != 200) {
            throw throwExceptionBasedOnResponseCode(responseBody.code, responseBody.message ?: "")
        }
        // HTTP succeeded, but the body carries its own result code
        if (responseBody.code != 200) {
            throw throwExceptionBasedOnResponseCode(
                responseBody.code,
                responseBody.message ?: response.status.description
            )
        }
        responseBody
    }
}

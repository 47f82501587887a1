/*
 * Reports a show as watched through the feed service and returns the decoded base response inside
 * a Result. Any thrown error becomes a failure: being offline, a non-200 HTTP status, or a 200
 * status whose body code differs from 200.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import kotlin.Result
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.insideEpisode.data.dto.toDto
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody

internal suspend fun EpisodeRepositoryImpl.markShowAsWatchedResult(requestBody: MarkShowAsWatchedRequestBody): Result<BaseResponse<*>?> {
    return runCatching {
        if (!konnectivity.isConnected) {
            throw NoInternetException("No Internet!")
        }
        val response = feedService.markShowAsWatched(
            requestBody.toDto()
        )
        // The body is decoded before the status check, so error responses can also supply their
        // own code and message.
        val responseBody = response.body<BaseResponseDto<Unit?>>().toLocal()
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

/*
 * Adds or removes a like and maps the reply to a Result<BaseResponse>. It uses the same
 * connectivity check, request conversion and two-level 200 test as the bookmark call. Here,
 * though, the body is parsed once before the status check, and both branches use that parsed data.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.insideEpisode.data.dto.LikeAddOrRemoveResponseDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.toDto
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest

internal suspend fun EpisodeRepositoryImpl.addOrRemoveLikeCall(
    repository: BaseRepository,
    request: LikeAddOrRemoveRequest
): Result<BaseResponse<*>> = try {
    // Check internet connectivity before proceeding
    if (!repository.konnectivity.isConnected()) {
        throw NoInternetException("No Internet!")
    }

    // Make the API call
    val response = feedService.addOrRemoveLike(
        request = request.toDto()
    )

    // Parse response
    val data = response
        .body<BaseResponseDto<LikeAddOrRemoveResponseDto?>>().toLocal()

    // Handle based on status code
    if (response.status.value == 200) {

        // Success also needs a body code of 200. With HTTP 200 and a body code of 500, the helper
        // receives 500, and the HTTP status description fills in if the body has no message.
        if (data.code == 200) {
            Result.success(data) // Success response
        } else {
            // Whatever the helper returns is thrown, so it ends in the catch below rather than
            // escaping the function.
            throw repository.throwExceptionBasedOnResponseCode(
                statusCode = data.code,
                message = data.message ?: response.status.description
            )
        }
    } else {
        // Handle non-success status codes

        throw repository.throwExceptionBasedOnResponseCode(
            statusCode = data.code,
            message = data.message ?: ""
        )
    }
} catch (e: Throwable) {
    // Every failure, including the connectivity check, is returned as a failed result
    Result.failure(e)
}

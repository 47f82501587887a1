/*
 * Adds or removes a bookmark and turns the reply into a Result<BaseResponse>. Connectivity is
 * checked first. The request is then converted with toDto and sent through feedService. Success
 * needs both the HTTP status and the code inside the parsed body to be 200. Any other outcome is
 * thrown as the exception built by the repository's response-code helper.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.insideEpisode.data.dto.BookmarkAddOrRemoveResponseDto
import story.tv.drama.reels.feature.insideEpisode.data.dto.toDto
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest

internal suspend fun EpisodeRepositoryImpl.addOrRemoveBookMarkCall(
    repository: BaseRepository,
    request: BookMarkAddOrRemoveRequest
): Result<BaseResponse<*>> = try {
    // Check internet connectivity before proceeding
    if (!repository.konnectivity.isConnected()) {
        throw NoInternetException("No Internet!")
    }

    // Make the API call
    val response = feedService.addOrRemoveBookMark(
        request = request.toDto()
    )

    // Handle based on status code
    if (response.status.value == 200) {
        // Parse response
        val data = response
            .body<BaseResponseDto<BookmarkAddOrRemoveResponseDto?>>().toLocal()

        // An HTTP 200 can still carry a failure code in its body. For example, a body code of 404
        // goes to the error helper with statusCode 404, and the HTTP status description is used if
        // the body has no message.
        if (data.code == 200) {
            Result.success(data) // Success response
        } else {
            throw repository.throwExceptionBasedOnResponseCode(
                statusCode = data.code,
                message = data.message ?: response.status.description
            )
        }
    } else {
        // Handle non-success status codes
        val data = response
            .body<BaseResponseDto<BookmarkAddOrRemoveResponseDto?>>().toLocal()

        // The body is parsed even on an error status, so the server's own code and message reach
        // the helper. If that body cannot be parsed, the parse error becomes the failure instead.
        throw repository.throwExceptionBasedOnResponseCode(
            statusCode = data.code,
            message = data.message ?: ""
        )
    }
} catch (e: Throwable) {
    // Every failure, including the connectivity check, is returned as a failed result
    Result.failure(e)
}

/*
 * Fetches one page of episodes for a show and returns only the episode list. The cursor, which may
 * be null, and the direction string are passed to feedService.getEpisodeList unchanged. The body
 * is read as PaginatedBaseData, whose code may be missing, so the HTTP status code is used in its
 * place.
 */
package story.tv.drama.reels.feature.insideEpisode.data.repository

import io.ktor.client.call.body
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.PaginatedBaseData
import story.tv.drama.reels.feature.insideEpisode.data.dto.EpisodeDto

internal suspend fun EpisodeRepositoryImpl.getEpisodesCall(
    repository: BaseRepository,
    showId: String,
    cursor: Int?,
    direction: String
): Result<List<EpisodeDto>> = try {
    // Check internet connectivity before proceeding
    if (!repository.konnectivity.isConnected()) {
        throw NoInternetException("No Internet!")
    }

    // Make the API call
    val response = feedService.getEpisodeList(showId, cursor, direction)

    // Handle based on status code
    if (response.status.value == 200) {
        // Parse response
        val data = response
            .body<PaginatedBaseData<EpisodeDto>>()

        // A body code of 200 with no data is not treated as an empty list. It fails with
        // NoDataException.
        if (data.code == 200) {
            // Get the actual data
            Result.success(data.data?.content ?: throw NoDataException())
        } else {
            throw repository
                .throwExceptionBasedOnResponseCode(
                    statusCode = data.code ?: response.status.value,
                    message = data.message ?: response.status.description
                )
        }
    } else {
        // Handle non-success status codes

        val data = response
            .body<PaginatedBaseData<EpisodeDto>>()

        // If the body has no code, the HTTP status value is used. For example, a 503 reply with a
        // code-less body reaches the helper as 503 with an empty message.
        throw repository
            .throwExceptionBasedOnResponseCode(
                statusCode = data.code ?: response.status.value,
                message = data.message ?: ""
            )
    }
} catch (e: Throwable) {
    // Every failure, including the connectivity check, is returned as a failed result
    Result.failure(e)
}

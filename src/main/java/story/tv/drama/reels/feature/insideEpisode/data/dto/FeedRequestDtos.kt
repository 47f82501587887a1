/*
 * Serializable bodies for the feed POST calls, each with a toDto that copies a domain request; the
 * SerialName annotations fix the wire keys (add, lk, idx, pos), so renaming a Kotlin property
 * leaves the JSON unchanged.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookMarkAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowAsWatchedRequestBody
import story.tv.drama.reels.feature.insideEpisode.domain.model.MarkShowCompletedRequest
import story.tv.drama.reels.feature.insideEpisode.domain.model.SuggestedShowsRequest

@Serializable
data class BookMarkAddOrRemoveRequestDto(
    val showId: String,
    @SerialName("add") val isAdd: Boolean,
)

@Serializable
data class LikeAddOrRemoveRequestDto(
    val showId: String,
    val contentId: String,
    @SerialName("lk") val isLike: Boolean,
)

/**
 * episodeIndex and positionMs are sent as idx and pos, copied unchanged from the domain body.
 */
@Serializable
data class MarkShowAsWatchedRequestBodyDto(
    val showId: String,
    val contentId: String,
    @SerialName("idx") val episodeIndex: Int,
    @SerialName("pos") val positionMs: Long,
)

@Serializable
data class MarkShowCompletedRequestDto(
    val showId: String,
)

/**
 * excludeShowIds is sent as a JSON array; page and size pass through unchecked, so paging is set
 * by the caller.
 */
@Serializable
data class SuggestedShowsRequestDto(
    val showId: String,
    val excludeShowIds: List<String>,
    val page: Int,
    val size: Int,
)

/**
 * A plain field copy; none of these mappers adds defaults or validation.
 */
fun BookMarkAddOrRemoveRequest.toDto() = BookMarkAddOrRemoveRequestDto(showId = showId, isAdd = isAdd)

fun LikeAddOrRemoveRequest.toDto() = LikeAddOrRemoveRequestDto(showId = showId, contentId = contentId, isLike = isLike)

fun MarkShowAsWatchedRequestBody.toDto() = MarkShowAsWatchedRequestBodyDto(
    showId = showId,
    contentId = contentId,
    episodeIndex = episodeIndex,
    positionMs = positionMs,
)

fun MarkShowCompletedRequest.toDto() = MarkShowCompletedRequestDto(showId = showId)

fun SuggestedShowsRequest.toDto() = SuggestedShowsRequestDto(
    showId = showId,
    excludeShowIds = excludeShowIds,
    page = page,
    size = size,
)

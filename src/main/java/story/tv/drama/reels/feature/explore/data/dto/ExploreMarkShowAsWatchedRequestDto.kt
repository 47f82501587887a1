/*
 * The JSON body of the mark-as-watched request, and the mapping into it from the domain body.
 */
package story.tv.drama.reels.feature.explore.data.dto

import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.explore.domain.model.ExploreMarkShowAsWatchedRequestBody

@Serializable
data class ExploreMarkShowAsWatchedRequestDto(
    val showId: String,
    val contentId: String,
    val requestId: String,
)

/**
 * Copies the three ids field for field; no value is checked or changed.
 */
fun ExploreMarkShowAsWatchedRequestBody.toDto() = ExploreMarkShowAsWatchedRequestDto(
    showId = showId,
    contentId = contentId,
    requestId = requestId,
)

/*
 * Request body naming, by its id, the show to mark as completed.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.model

data class MarkShowCompletedRequest(
    val showId: String,
)

package story.tv.drama.reels.feature.insideEpisode.domain.model

/** Progress report: the episode being watched and the position reached in it. */
data class MarkShowAsWatchedRequestBody(
    val showId: String,
    val contentId: String,
    val episodeIndex: Int,
    val positionMs: Long,
)

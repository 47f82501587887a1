package story.tv.drama.reels.feature.insideEpisode.domain.model

/** Asks for shows to suggest after [showId], leaving out the ones in [excludeShowIds]. */
data class SuggestedShowsRequest(
    val showId: String,
    val excludeShowIds: List<String> = emptyList(),
    val page: Int = 0,
    val size: Int = 10,
)

package story.tv.drama.reels.feature.insideEpisode.domain.model

/** An entry of a show's episode list, as the series info lists it. */
data class EpisodeMetadata(
    val showId: String,
    val episodeId: String,
    val index: Int,
    val title: String,
    val thumbnail: String,
    val type: String,
) {
    val isLocked: Boolean get() = type.equals(Episode.TYPE_LOCKED, ignoreCase = true)
}

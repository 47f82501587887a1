package story.tv.drama.reels.feature.insideEpisode.domain.model

/**
 * One playable episode of a show's feed. [type] is the server's access type ("free" or "locked"),
 * [leftCoin] carries the episode's content id.
 */
data class Episode(
    val episodeId: Int,
    val episodeFile: String,
    val episodeFrom: String,
    val epsTitle: String,
    val epsThumbnail: String,
    val index: Int,
    val leftCoin: String,
    val isLiked: Boolean,
    val likeCount: String,
    val type: String,
) {
    val contentId: String get() = leftCoin

    val isLocked: Boolean get() = type.equals(TYPE_LOCKED, ignoreCase = true)

    companion object {
        const val TYPE_LOCKED = "locked"
    }
}

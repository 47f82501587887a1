package story.tv.drama.reels.feature.insideEpisode.domain.model

/** One episode of a show, as the player and the explore feed use it. */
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
)

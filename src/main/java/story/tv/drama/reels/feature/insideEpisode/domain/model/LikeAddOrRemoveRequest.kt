package story.tv.drama.reels.feature.insideEpisode.domain.model

/** [isLike] true likes the episode, false takes the like back. */
data class LikeAddOrRemoveRequest(
    val showId: String,
    val contentId: String,
    val isLike: Boolean,
)

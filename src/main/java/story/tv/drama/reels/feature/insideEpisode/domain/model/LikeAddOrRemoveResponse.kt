/*
 * Like toggle result after defaulting; likeCount stays text as the server sent it.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.model

data class LikeAddOrRemoveResponse(
    val isLiked: Boolean,
    val likeCount: String,
)

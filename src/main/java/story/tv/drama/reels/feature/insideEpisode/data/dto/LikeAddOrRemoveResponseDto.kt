/*
 * Wire form of the like toggle reply.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.insideEpisode.domain.model.LikeAddOrRemoveResponse

@Serializable
data class LikeAddOrRemoveResponseDto(
    @SerialName("lkd") val isLiked: Boolean? = null,
    @SerialName("lkCnt") val likeCount: String? = null,
) {
    /**
     * A missing lkd reads as not liked and a missing lkCnt as an empty string, so the count stays
     * text.
     */
    fun toDomain(): LikeAddOrRemoveResponse =
        LikeAddOrRemoveResponse(isLiked = isLiked ?: false, likeCount = likeCount.orEmpty())
}

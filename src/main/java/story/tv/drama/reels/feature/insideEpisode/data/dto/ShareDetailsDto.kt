/*
 * Wire form of a show's share text and image.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.insideEpisode.domain.model.ShareDetails

@Serializable
data class ShareDetailsDto(
    @SerialName("txt") val text: String? = null,
    @SerialName("img") val imageUrl: String? = null,
) {
    /**
     * Either missing field becomes an empty string, so the domain value holds no nulls.
     */
    fun toDomain(): ShareDetails = ShareDetails(text = text.orEmpty(), imageUrl = imageUrl.orEmpty())
}

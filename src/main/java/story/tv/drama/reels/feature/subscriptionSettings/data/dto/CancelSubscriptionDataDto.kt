/*
 * Holds the cancel-subscription payload decoded from short JSON keys and maps it to the domain
 * model, replacing each missing field with an empty string, an empty list or zero.
 */
package story.tv.drama.reels.feature.subscriptionSettings.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.subscriptionSettings.domain.model.CancelSubscriptionData

@Serializable
data class CancelSubscriptionDataDto(
    @SerialName("vdurl")
    val videoUrl: String? = null,
    @SerialName("tmburl")
    val thumbnailUrl: String? = null,
    @SerialName("remdys")
    val remainingDays: String? = null,
    @SerialName("imgurl")
    val imageUrl: String? = null,
    @SerialName("rsnlst")
    val reasonList: List<String>? = null
) {
    /**
     * remainingDays arrives as text, so an absent or non-numeric value such as "abc" becomes 0
     * instead of throwing.
     */
    fun toDomain(): CancelSubscriptionData {
        return CancelSubscriptionData(
            videoUrl = videoUrl ?: "",
            thumbnailUrl = thumbnailUrl ?: "",
            remainingDays = remainingDays?.toIntOrNull() ?: 0,
            imageUrl = imageUrl ?: "",
            reasonList = reasonList ?: emptyList()
        )
    }
}

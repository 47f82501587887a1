/*
 * Deserializes a profile show entry whose fields all default to null when absent, then maps it
 * field by field to ProfileShow.
 */
package story.tv.drama.reels.feature.profile.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.profile.domain.model.ProfileShow

@Serializable
data class ProfileShowDto(
    val id: String? = null,
    @SerialName("lyt")
    val layoutType: String? = null,
    @SerialName("acttxt")
    val actionText: String? = null,
    val text: String? = null
) {
    /**
     * Null values pass through unchanged, with no validation.
     */
    fun toDomain(): ProfileShow {
        return ProfileShow(
            id = id,
            layoutType = layoutType,
            actionText = actionText,
            text = text
        )
    }
}

/*
 * Decodes details sent under the short JSON keys rid, mb and cnc and maps them field for field
 * onto FreshDeskDetails.
 */
package story.tv.drama.reels.core.feature.freshdesk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.FreshDeskDetails

@Serializable
data class FreshDeskDetailsResponseDto(
    @SerialName("rid") val restoreId: String?,
    @SerialName("mb") val mobileNumber: String,
    @SerialName("cnc") val countryCode: String,
) {
    /**
     * Copies values unchanged; only restoreId can be null, because the other two properties are
     * non-null.
     */
    internal fun toDomain(): FreshDeskDetails {
        return FreshDeskDetails(
            restoreId = restoreId,
            mobileNumber = mobileNumber,
            countryCode = countryCode,
        )
    }
}

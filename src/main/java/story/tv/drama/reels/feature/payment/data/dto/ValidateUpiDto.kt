/*
 * Maps a numeric UPI validation status from JSON to the domain ValidateUpi flag.
 */
package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.ValidateUpi

@Serializable
data class ValidateUpiDto(
    val validityStatus: Int? = null
) {
    /**
     * Only 1 counts as valid; null or any other value gives false.
     */
    fun toDomain(): ValidateUpi =
        ValidateUpi(isValid = validityStatus == 1)
}

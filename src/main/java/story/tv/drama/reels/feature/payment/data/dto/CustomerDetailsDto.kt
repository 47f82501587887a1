/*
 * Deserializes customer details (JSON key "custId" feeds customerId) and converts them to the
 * domain model.
 */
package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.CustomerDetails

@Serializable
data class CustomerDetailsDto(
    @SerialName("custId")
    val customerId: String? = null,
    val juspClientToken: String? = null,
    val endTimeEpoch: String? = null,
) {
    /**
     * Nulls become empty strings or 0; a non-numeric endTimeEpoch makes toLong throw
     * NumberFormatException.
     */
    fun toDomain(): CustomerDetails =
        CustomerDetails(
            customerId = customerId.orEmpty(),
            juspClientToken = juspClientToken.orEmpty(),
            endTimeEpoch = endTimeEpoch?.toLong() ?: 0,
        )
}

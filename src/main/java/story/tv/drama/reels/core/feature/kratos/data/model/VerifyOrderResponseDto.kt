package story.tv.drama.reels.core.feature.kratos.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response DTO of a purchase verification: the order and the user's subscription state after it.
 */
@Serializable
data class VerifyOrderResponseDto(
    @SerialName("oid")
    val orderId: String,
    @SerialName("subStat")
    val userState: String,
)

package story.tv.drama.reels.core.feature.kratos.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response DTO with order details.
 */
@Serializable
data class CreateOrderResponseDto(
    @SerialName("cid")
    val customerId: Int,
    @SerialName("oid")
    val orderId: String,
    @SerialName("custTkn")
    val customerToken: String? = null,
    @SerialName("qr")
    val qrCodeHash: String? = null
)

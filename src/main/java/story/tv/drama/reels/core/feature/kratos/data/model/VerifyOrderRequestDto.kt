package story.tv.drama.reels.core.feature.kratos.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys are purchaseToken, skuId and oid, and all three are required.
 */
@Serializable
data class VerifyOrderRequestDto(
    /** The purchase token. */
    val purchaseToken: String,
    /** The SKU id. */
    val skuId: String,
    /** A unique id to identify the purchase order. */
    @SerialName("oid")
    val orderId: String,
)

package story.tv.drama.reels.core.feature.kratos.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when oid or subStat is missing, while iabid and pstat may be absent and decode as
 * null.
 */
@Serializable
data class RestorePurchaseResponseDto(
    /** A unique id to identify the purchase order. */
    @SerialName("oid")
    val orderId: String,
    /** In-App billing order id. */
    @SerialName("iabid")
    val inAppBillingOrderId: String? = null,
    /** Purchase state code. */
    @SerialName("pstat")
    val purchaseState: Int? = null,
    /** User subscription state. */
    @SerialName("subStat")
    val userState: String,
)

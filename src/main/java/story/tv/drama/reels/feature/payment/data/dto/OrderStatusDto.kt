/*
 * Decodes an order-status response and maps it to the domain OrderStatusResponse, turning the raw
 * status strings into enums and any missing string field into an empty string.
 */
package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.MOrderStatus
import story.tv.drama.reels.feature.payment.domain.model.OrderStatus
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse

@Serializable
data class OrderStatusDto(
    @SerialName("orderUid")
    val orderUid: String? = null,
    @SerialName("mstatus")
    val mStatus: String? = null,
    @SerialName("status")
    val status: String? = null,
    @SerialName("ts")
    val orderPurchaseTimeStamp: String? = null

) {
    /**
     * Matching is exact and case-sensitive: any status outside the four known names, including
     * null or "completed", maps to FAILED, and any mStatus other than ACTIVE or CREATED maps to
     * FAILURE.
     */
    fun toDomain(): OrderStatusResponse =
        OrderStatusResponse(
            orderUid = orderUid.orEmpty(),
            status = when (status) {
                "CREATED" -> OrderStatus.CREATED
                "INITIATED" -> OrderStatus.INITIATED
                "COMPLETED" -> OrderStatus.COMPLETED
                "FAILED" -> OrderStatus.FAILED
                else -> OrderStatus.FAILED
            },
            mStatus = when (mStatus) {
                "ACTIVE" -> MOrderStatus.ACTIVE
                "CREATED" -> MOrderStatus.CREATED
                else -> MOrderStatus.FAILURE
            },
            orderPurchaseTimeStamp = orderPurchaseTimeStamp.orEmpty(),
        )
}

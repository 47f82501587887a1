package story.tv.drama.reels.feature.payment.domain.model

/** Status of the order itself. */
enum class OrderStatus {
    CREATED,
    INITIATED,
    COMPLETED,
    FAILED,
}

/** Status of the mandate (auto-pay) behind the order. */
enum class MOrderStatus {
    ACTIVE,
    CREATED,
    FAILURE,
}

data class OrderStatusResponse(
    val orderUid: String,
    val status: OrderStatus,
    val mStatus: MOrderStatus,
    val orderPurchaseTimeStamp: String,
)

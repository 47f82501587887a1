package unnamed

import story.tv.drama.reels.core.domain.UserState

/** An order to create: the product sold (a plan id, which is also its Play SKU), its plan and an optional coupon. */
data class OrderParams(
    val productId: String,
    val planId: String,
    val couponCode: String? = null,
) {
    val sku: String get() = productId
}

/** A created order; qrCodeHash is the UPI QR payload when the order is paid by QR. */
data class OrderResponse(
    val customerId: Int,
    val orderId: String,
    val customerToken: String?,
    val qrCodeHash: String?,
)

/** A Play purchase to verify against the order it was made for. */
data class OrderVerificationInput(
    val purchaseToken: String,
    val skuId: String,
    val orderId: String,
)

data class RestoreRequest(
    val productId: String,
    val purchaseToken: String,
)

data class VerifyOrderResult(
    val orderId: String,
    val userState: UserState,
)

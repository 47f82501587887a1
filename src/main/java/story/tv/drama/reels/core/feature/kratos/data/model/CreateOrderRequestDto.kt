package story.tv.drama.reels.core.feature.kratos.data.model

import kotlinx.serialization.Serializable

/**
 * Request DTO for creating an order: the product (a plan id or a Play SKU), the plan the order is
 * for, and an optional coupon.
 */
@Serializable
data class CreateOrderRequestDto(
    val productId: String,
    val planId: String,
    val couponCode: String? = null,
)

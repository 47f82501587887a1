package story.tv.drama.reels.core.feature.kratos.data.model

import kotlinx.serialization.Serializable

/**
 * Request DTO for restoring a purchase.
 */
@Serializable
data class RestorePurchaseRequestDto(
    val purchaseToken: String,
    val skuId: String
)

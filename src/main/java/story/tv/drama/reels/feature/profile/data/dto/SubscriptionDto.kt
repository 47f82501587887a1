package story.tv.drama.reels.feature.profile.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.core.feature.datastore.domain.UserStateMapper
import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor
import story.tv.drama.reels.feature.profile.domain.model.Subscription

@Serializable
data class SubscriptionDto(
    @SerialName("subStat") val subscriptionState: String,
    @SerialName("plan") val plan: String? = null,
    @SerialName("cta") val cta: String? = null,
    @SerialName("valdTxt") val validityText: String? = null,
    @SerialName("pvend") val purchaseVendor: String? = null,
    @SerialName("sectionTile") val sectionTile: ProfileShowDto? = null,
    @SerialName("valEp") val validityEpoch: Long? = null,
    @SerialName("mdActv") val isMandateActive: Boolean? = null,
) {
    /**
     * A missing mandate flag becomes false, while a missing validity epoch stays null.
     */
    fun toDomain(): Subscription = Subscription(
        subscriptionState = UserStateMapper.fromApiResponse(subscriptionState),
        plan = plan,
        cta = cta,
        validityText = validityText,
        purchaseVendor = purchaseVendor?.toPurchaseVendor(),
        sectionTile = sectionTile?.toDomain(),
        // An epoch of 0 means no validity date
        validityEpoch = validityEpoch.takeIf { it != 0L },
        isMandateActive = isMandateActive ?: false,
    )

    /**
     * The match is exact and case-sensitive, so "gplay" or any unknown vendor yields null, the
     * same as a missing vendor.
     */
    private fun String.toPurchaseVendor(): PurchaseVendor? = when {
        this == "JUSPAY" -> PurchaseVendor.JUSPAY
        this == "GPLAY" -> PurchaseVendor.GPLAY
        this == "APPLEPAY" -> PurchaseVendor.APPLEPAY
        else -> null
    }
}

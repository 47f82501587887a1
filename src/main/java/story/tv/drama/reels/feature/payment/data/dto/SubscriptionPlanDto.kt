package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.PaymentType
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan

/**
 * The short SerialName keys must match the server's JSON exactly; renaming a Kotlin property is
 * harmless, but changing a key silently leaves that field null.
 */
@Serializable
data class SubscriptionPlanDto(
    val id: String? = null,

    @SerialName("ty")
    val type: String? = null,

    @SerialName("tlt")
    val title: String? = null,

    @SerialName("prc")
    val originalPrice: String? = null,

    @SerialName("dprc")
    val discountedPrice: String? = null,

    @SerialName("curr")
    val currency: String? = null,

    @SerialName("dur")
    val duration: String? = null,

    @SerialName("issel")
    val isSelected: Boolean? = null,

    @SerialName("dprcnt")
    val discountPercentage: String? = null,

    @SerialName("desc")
    val description: String? = null,

    @SerialName("tg")
    val tag: String? = null,

    @SerialName("vdurl")
    val videoUrl: String? = null,

    @SerialName("thmbnl")
    val thumbnailUrl: String? = null,

    @SerialName("lstusr")
    val listOfUsers: List<String>? = null,

    @SerialName("usrcnt")
    val userCountString: String? = null,

    @SerialName("atplcnl")
    val autoPlanTagLineCancel: String? = null,

    @SerialName("atpyprc")
    val postTrialPlanPrice: String? = null,

    @SerialName("atpydur")
    val postTrialPlanDuration: String? = null,

    @SerialName("spt")
    val socialProofingText: List<String>? = null,

    @SerialName("cc")
    val catalogueCount: String? = null,

    @SerialName("sId")
    val sectionId: String? = null
) {
    fun toDomain(): SubscriptionPlan {
        // Currency falls back to a fixed symbol and discountPercentage to "0". Tag, the URLs,
        // catalogueCount and sectionId stay nullable and pass through unchanged.
        return SubscriptionPlan(
            id = id.orEmpty(),
            type = if (type == "trial") PaymentType.TRIAL else PaymentType.SUBSCRIPTION,
            title = title.orEmpty(),
            originalPrice = originalPrice?.toDouble() ?:0.0,
            discountedPrice = discountedPrice?.toDouble()?:0.0,
            currency = currency?:"\u20b9",
            duration = duration ?: "",
            isSelected = isSelected ?: false,
            discountPercentage = discountPercentage ?: "0",
            description = description.orEmpty(),
            tag = tag,
            videoUrl = videoUrl,
            thumbnailUrl = thumbnailUrl,
            listOfUsers = listOfUsers ?: emptyList(),
            userCountString = userCountString ?: "",
            autoPlanTagLineCancel = autoPlanTagLineCancel ?: "",
            postTrialPlanPrice = postTrialPlanPrice?.toDouble() ?: 0.0,
            postTrialPlanDuration = postTrialPlanDuration ?: "",
            socialProofingText = socialProofingText ?: emptyList(),
            catalogueCount = catalogueCount,
            sectionId = sectionId
        )
    }
}

package story.tv.drama.reels.feature.profile.data.dto

import composeapp.generated.resources.Res
import composeapp.generated.resources.premium_hd
import composeapp.generated.resources.premium_login
import composeapp.generated.resources.premium_no_ad
import composeapp.generated.resources.premium_unlimited
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.profile.domain.model.PremiumBenefit
import story.tv.drama.reels.feature.profile.domain.model.UserProfile

/**
 * Keys missing from the JSON leave the optional fields null, but shareMessage and shareImage have
 * no default, so decoding fails without them.
 */
@Serializable
data class UserProfileDto(
    val id: Long,
    @SerialName("lout") val showLogout: Boolean? = null,
    @SerialName("cncl") val showDelete: Boolean? = null,
    @SerialName("shrmsg") val shareMessage: String,
    @SerialName("shimgurl") val shareImage: String,
    @SerialName("prflShw") val profileShowDto: ProfileShowDto? = null
) {
    /**
     * With no backing field this is never serialized, and each read builds a new list holding the
     * same four benefits.
     */
    val premiumBenefits: List<PremiumBenefit>
    get() = listOf(
        PremiumBenefit(Res.drawable.premium_unlimited, "Unlimited\nAccess"),
        PremiumBenefit(Res.drawable.premium_no_ad, "Ads\nFree"),
        PremiumBenefit(Res.drawable.premium_hd, "HD\nQuality"),
        PremiumBenefit(Res.drawable.premium_login, "Multiple\nLogins"),
    )

    /**
     * Nullable flags pass through unchanged, and a missing profileShowDto gives a null
     * profileShow.
     */
    fun toDomain(): UserProfile = UserProfile(
        id = this.id,
        showLogout = this.showLogout,
        showDelete = this.showDelete,
        shareMessage = this.shareMessage,
        shareImage = this.shareImage,
        profileShow = this.profileShowDto?.toDomain(),
        premiumBenefits = this.premiumBenefits
    )
}

/*
 * User profile: id, logout and delete flags, share content, featured show and premium benefits.
 */
package story.tv.drama.reels.feature.profile.domain.model

data class UserProfile(
    val id: Long,
    val showLogout: Boolean?,
    val showDelete: Boolean?,
    val shareMessage: String,
    val shareImage: String,
    val profileShow: ProfileShow?,
    val premiumBenefits: List<PremiumBenefit>,
)

package story.tv.drama.reels.feature.profile.domain.model

import story.tv.drama.reels.core.domain.UserState

/** The user's plan as the profile shows it; validityEpoch is null when the plan has no end date. */
data class Subscription(
    val subscriptionState: UserState,
    val plan: String?,
    val cta: String?,
    val validityText: String?,
    val purchaseVendor: PurchaseVendor?,
    val sectionTile: ProfileShow?,
    val validityEpoch: Long?,
    val isMandateActive: Boolean,
) {
    val userState: UserState get() = subscriptionState
}

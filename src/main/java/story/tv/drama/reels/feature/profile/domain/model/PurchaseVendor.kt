package story.tv.drama.reels.feature.profile.domain.model

/** Who took the payment for the subscription. */
enum class PurchaseVendor {
    JUSPAY,
    GPLAY,
    APPLEPAY,
}

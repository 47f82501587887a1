package story.tv.drama.reels.core.domain

/** The user's subscription state; value is what DataStoreKey.USER_STATE stores. */
enum class UserState(val value: Int) {
    UNDEFINED(0),
    NON_PREMIUM(1),
    TRIAL_ELIGIBLE(2),
    PREMIUM(3),
    PREMIUM_ACTIVE(4),
    PREMIUM_COUPON(5),
    PREMIUM_MANDATE_CANCELED(6),
    PAUSED(7),
}

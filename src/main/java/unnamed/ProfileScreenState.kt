package unnamed

import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.feature.profile.domain.model.UserProfile
import story.tv.drama.reels.feature.subscriptionSettings.domain.model.CancelSubscriptionData

/**
 * State of the profile and subscription-settings screens: the user, their plan and, while
 * cancelling, the cancellation screen's data and the reason picked.
 */
data class ProfileScreenState(
    val isLoading: Boolean = false,
    val userProfile: UserProfile? = null,
    val currentSubscription: Subscription? = null,
    val error: Throwable? = null,
    val cancelSubscriptionData: CancelSubscriptionData? = null,
    val selectedReason: String? = null,
    val subscriptionState: SubscriptionState = SubscriptionState.SUBSCRIPTION_STATE_IDLE,
    /** The settings list shows the video quality row. */
    val showVideoPlayerSettings: Boolean = false,
)

/** Progress of a change to the subscription (cancel or resume). */
sealed interface SubscriptionState {
    data object SUBSCRIPTION_STATE_IDLE : SubscriptionState
    data object SUBSCRIPTION_STATE_LOADING : SubscriptionState
    data class SUBSCRIPTION_STATE_ERROR(val error: Throwable) : SubscriptionState
}

/*
 * Wraps a renew choice as a no-argument function that sends a RenewRequest for optionId through
 * callback and then records a subscription settings interaction event on the view model.
 */
package unnamed

import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

class RenewOptionAction(
    val callback: (RenewRequest) -> Unit,
    val optionId: String,
    val viewModel: SubscriptionSettingsViewModel,
    val variant: Int
) : () -> Unit {
    /**
     * Both variant branches run the same two steps in the same order, so variant does not change
     * the outcome.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                callback(RenewRequest(optionId))
                viewModel.trackEvent(
                    "subscription_settings_page_interactions",
                    mapOf("option_id" to "renew")
                )
            }
            else -> {
                callback(RenewRequest(optionId))
                viewModel.trackEvent(
                    "subscription_settings_page_interactions",
                    mapOf("option_id" to "renew")
                )
            }
        }
    }
}

/*
 * Applies the Result of fetching a subscription to the profile view model. On success it stores
 * the subscription, which may be null, and tracks a page-seen event for all analytics networks. On
 * failure it shows an error toast with the exception message and stores the exception in state.
 */
package unnamed

import story.tv.drama.reels.feature.profile.domain.model.Subscription
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

/**
 * Handles the collection of subscription data from UseCase results.
 * Processes success/failure states and updates ViewModel accordingly.
 */
class SubscriptionCollector(
    private val viewModel: ProfileViewModel,
) {

    /**
     * Collects subscription result and updates ViewModel.
     * Handles both success and failure cases.
     */
    fun collect(result: Result<Subscription?>) {
        // Handle success case
        if (result.isSuccess) {
            val successData = result.getOrNull()
            viewModel.updateState {
                copy(currentSubscription = successData)
            }
            viewModel.trackEvent(
                eventName = "profile_page_seen",
                clevertapNetworks = setOf(AnalyticsProvider.ALL),
            )
        }

        // Handle failure case
        result.exceptionOrNull()?.let { errorMessage ->
            errorMessage.message.toString().also {
                // A null exception message becomes the text "null" through toString.
                viewModel.showToast(it, s91.f, s91.e, ToastType.Error)
            }
            viewModel.updateState {
                copy(error = errorMessage)
            }
        }
    }
}

/*
 * Handles the outcome of a subscription cancellation for the settings view model. On success it
 * resets state to idle, and sends an analytics event tagged with the payment vendor to three
 * providers. It then shows a success toast with the configured message and posts a redirect to the
 * profile. On failure it only stores the error in state.
 */
package unnamed

import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

class SubscriptionCancelLambda(
    private val model: SubscriptionSettingsViewModel,
    private val vendor: PurchaseVendor?
) {
    suspend operator fun invoke(result: Result<Unit>) {
        result.onSuccess {
            model.updateState(SubscriptionState.SUBSCRIPTION_STATE_IDLE)
            // When vendor is null, vendor?.name.toString() yields the text "null" as the
            // payment_gateway value.
            model.trackEvent(
                "cancellation_response_recorded_successfully",
                EventParams.of(
                    "payment_gateway",
                    vendor?.name.toString()
                ), NukeInjector.listOf(
                    AnalyticsProvider.MIXPANEL,
                    AnalyticsProvider.FIREBASE,
                    AnalyticsProvider.NEURONET
                )
            )
            val cancellationResponseMessage =
                PaymentConfig.cancellationSuccessMessage.value
            val message = cancellationResponseMessage.loadString()
            model.showToast(
                message,
                ToastColor.Background,
                ToastColor.Text,
                ToastStyle.Success
            )
            // The redirect is posted last, after the state change, the event and the toast.
            model.postSideEffect(SubscriptionSideEffect.RedirectToProfile)
        }.onFailure {
            model.updateState(SubscriptionState.SUBSCRIPTION_STATE_ERROR(it))
        }
    }
}

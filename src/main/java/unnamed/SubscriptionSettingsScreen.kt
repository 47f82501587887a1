/*
 * Shows the user's current plan and, for an active premium user, a button that leads to the
 * cancellation confirmation. The screen draws only from the state it is passed. It shows a spinner
 * while loading, an error or fallback text when there is no subscription, and otherwise the plan
 * and its validity. The navigator handles the back arrow and the forward step, and source is
 * carried into the confirmation route.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

/** The user's plan; an active, renewing plan can be cancelled from here. */
@Composable
fun SubscriptionSettingsScreen(
    navigator: NavigatorHolder,
    viewModel: SubscriptionSettingsViewModel,
    state: ProfileScreenState,
    source: String,
    composer: Composer,
    changed: Int,
) {
    Column {
        BackTopBar("Subscription Settings") { navigator.popBackStack() }
        val subscription = state.currentSubscription
        when {
            state.isLoading -> CircularProgressIndicator()
            // With no subscription, the error's message is shown if there is one. If the error or
            // its message is null, the fixed text is shown instead.
            subscription == null -> Text(state.error?.message ?: "No subscription found")
            else -> {
                Text(subscription.plan ?: "")
                subscription.validityText?.let { Text(it) }
                // Only PREMIUM_ACTIVE gets the cancel button; any other user state shows the plan
                // without it.
                if (subscription.userState == UserState.PREMIUM_ACTIVE) {
                    // A null plan or validity becomes an empty string in the route.
                    // isMandateActive is passed as isRenewEnable.
                    Button(onClick = {
                        navigator.navigate(
                            Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen(
                                title = subscription.plan ?: "",
                                subTitle = subscription.validityText ?: "",
                                source = source,
                                isRenewEnable = subscription.isMandateActive,
                            )
                        )
                    }) { Text("Cancel Plan") }
                }
            }
        }
    }
}

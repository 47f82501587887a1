package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

/**
 * Asks whether to cancel [planName]; going on opens the reason screen, keeping the plan goes back.
 */
@Composable
fun CancelPlanConfirmation(
    navigator: NavigatorHolder,
    viewModel: SubscriptionSettingsViewModel,
    renewEnable: Boolean,
    planName: String,
    planPrice: String,
    autoRenewal: Boolean,
    composer: Composer,
    changed: Int,
) {
    Column {
        BackTopBar("Cancel Plan") { navigator.popBackStack() }
        Text("Cancel your $planName plan?")
        if (planPrice.isNotEmpty()) Text(planPrice)
        if (renewEnable && autoRenewal) Text("Your plan renews automatically until you cancel it.")
        Button(onClick = {
            navigator.navigate(Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen(confirmationSource(navigator)))
        }) { Text("Continue to cancel") }
        TextButton(onClick = { navigator.popBackStack() }) { Text("Keep my plan") }
    }
}

/** The source this confirmation was opened with, read off its own route. */
private fun confirmationSource(navigator: NavigatorHolder): String {
    val entry = navigator.controller.currentBackStackEntry ?: return ""
    return runCatching {
        (JsonConverter.getRoute(entry, Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen::class)
            as Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen).source
    }.getOrDefault("")
}

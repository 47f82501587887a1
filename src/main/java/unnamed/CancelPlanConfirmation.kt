/*
 * Shows the cancel-plan confirmation under a back top bar. It runs SubscriptionActions with 2 once
 * per view model and builds a CancelPlanInfo from the state's cancel data and the plan arguments.
 * A local playing flag is toggled by the video callbacks. Continuing runs action 0 and pops back;
 * cancelling runs action 1 before navigating.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import org.koin.compose.koinInject
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

/**
 * Asks whether to cancel [planName] in the cancel-plan dialog (SubscriptionDialogContent, with the
 * retention video): "Cancel plan" opens the reason screen, "Continue my plan" goes back.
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
    // Keyed on the view model, so the action reruns only when a different view model is passed,
    // not on every recomposition.
    LaunchedEffect(viewModel) { SubscriptionActions(viewModel, 2).invoke() }
    val state by viewModel.state.collectAsState()
    val playing = remember { mutableStateOf(false) }
    val data = state.cancelSubscriptionData
    // Example: renewEnable true with autoRenewal false gives an empty benefits list, since both
    // must be true. premiumNote and the video stay null until the state holds cancel data.
    val info = CancelPlanInfo(
        videoUrl = data?.videoUrl,
        videoCover = data?.thumbnailUrl,
        title = "Cancel your $planName plan?",
        premiumNote = data?.let { "${it.remainingDays} days left in your plan" },
        description = planPrice,
        benefits = if (renewEnable && autoRenewal) listOf("Your plan renews automatically until you cancel it.") else emptyList(),
    )
    Column {
        BackTopBar("Cancel Plan") { navigator.popBackStack() }
        SubscriptionDialogContent(
            info, koinInject<PlayerController>(), { playing.value = true }, { playing.value = false }, koinInject<PlaybackConfig>(),
            StateAction { playing.value = true }, playing, true, state.currentSubscription?.userState,
            ComposableAction {
                SubscriptionActions(viewModel, 0).invoke()
                navigator.popBackStack()
            },
            StateAction {
                SubscriptionActions(viewModel, 1).invoke()
                navigator.navigate(Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen(confirmationSource(navigator)))
            },
        ).invoke(currentComposer, 0)
    }
}

/** The source this confirmation was opened with, read off its own route. */
private fun confirmationSource(navigator: NavigatorHolder): String {
    // Called as an argument before navigate pushes the reason screen, so the current entry is
    // still this confirmation. A missing entry, or a route that fails to decode, gives an empty
    // source.
    val entry = navigator.controller.currentBackStackEntry ?: return ""
    return runCatching {
        (JsonConverter.getRoute(entry, Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen::class)
            as Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen).source
    }.getOrDefault("")
}

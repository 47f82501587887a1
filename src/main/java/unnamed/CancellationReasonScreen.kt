/*
 * Shows the cancel-plan form over the subscription settings view model. The view model is asked
 * for cancellation data once. Until that data arrives, a spinner or an error is drawn; after it,
 * the remaining days, one radio row per reason and a Submit button. Choices and submission go back
 * as actions, and the view model's state decides what is drawn. A RedirectToProfile side effect
 * ends the flow: it pops the settings graph and leaves the plan's vendor on the entry beneath.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

/** The back-stack result key under which the cancelled plan's vendor reaches the profile. */
const val CANCELLED_PLAN_VENDOR = "cancelled_plan_vendor"

/**
 * The reasons to cancel; the user picks one and submits. A cancelled plan leaves the
 * subscription settings and returns to the profile.
 */
@Composable
fun CancellationReasonScreen(navigator: NavigatorHolder, viewModel: SubscriptionSettingsViewModel, source: String, composer: Composer, changed: Int) {
    LaunchedEffect(viewModel) {
        // The load is asked for only when no data is held yet, so data that already exists is
        // reused instead of fetched again.
        if (viewModel.state.value.cancelSubscriptionData == null) viewModel.onAction(SettingsAction.LoadCancellationData)
        viewModel.sideEffect.collect { effect ->
            when (effect) {
                SubscriptionSideEffect.RedirectToProfile -> {
                    // The vendor is read before the pop, while the state still describes the plan
                    // being cancelled; it may be null, and then nothing is handed on.
                    val vendor = viewModel.state.value.currentSubscription?.purchaseVendor
                    // The inclusive pop removes the whole settings graph; it returns false when
                    // that graph is not on the back stack, and then only the top screen is popped.
                    if (!navigator.controller.popBackStack(Route.SubscriptionSettingsGraph::class, true)) navigator.popBackStack()
                    // The profile hears of the cancellation (CancelSubscriptionProcessed) and reloads the plan.
                    vendor?.let { navigator.controller.currentBackStackEntry?.savedStateHandle?.set(CANCELLED_PLAN_VENDOR, it) }
                }
            }
        }
    }
    val state by viewModel.state.collectAsState()
    Column {
        BackTopBar("Cancel Plan") { navigator.popBackStack() }
        val data = state.cancelSubscriptionData
        if (data == null) {
            // Text returns Unit, so when an error exists the let yields a non-null value and the
            // spinner is skipped; with no error the spinner shows.
            state.error?.let { Text(it.message ?: "Something went wrong") } ?: CircularProgressIndicator()
            return@Column
        }
        Text("${data.remainingDays} days left in your plan")
        Text("Why are you cancelling?")
        data.reasonList.forEach { reason ->
            Row(Modifier.clickable { viewModel.onAction(SettingsAction.SelectReason(reason)) }) {
                RadioButton(state.selectedReason == reason, { viewModel.onAction(SettingsAction.SelectReason(reason)) })
                Text(reason)
            }
        }
        // Submission progress is drawn above the button, and an error without a message falls back
        // to fixed text.
        when (val progress = state.subscriptionState) {
            SubscriptionState.SUBSCRIPTION_STATE_LOADING -> CircularProgressIndicator()
            is SubscriptionState.SUBSCRIPTION_STATE_ERROR -> Text(progress.error.message ?: "Could not cancel the plan")
            SubscriptionState.SUBSCRIPTION_STATE_IDLE -> Unit
        }
        Button(onClick = { viewModel.onAction(SettingsAction.SubmitCancellation(source)) }) { Text("Submit") }
    }
}

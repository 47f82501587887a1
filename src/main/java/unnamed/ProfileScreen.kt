/*
 * Renders the profile tab from the view model's state flow, branching on loading, a missing
 * profile, or a loaded profile. A launched collector carries out the view model's side effects. A
 * second one-time effect takes a cancelled-plan vendor that another screen left in the saved state
 * handle and passes it to the view model. A loaded profile shows a plan card or the free benefits,
 * an optional call-to-action button, and the settings list, whose callbacks become routes or view
 * model actions.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

/**
 * The Profile tab: the user's plan and its benefits, then the settings list, with Logout and
 * Delete Account as the profile allows them; the video settings row for users in the data saver
 * experiment. The view model's state has no flag for the My List row, so it stays hidden; the list
 * never calls its placeholder and About callbacks.
 */
@Composable
fun ProfileScreen(navigator: NavigatorHolder) {
    val viewModel = koinViewModel<ProfileViewModel>()
    // Reading .value here subscribes the whole screen, so every new state emitted by the view
    // model recomposes it.
    val state = viewModel.state.collectAsState().value
    val supportChat = koinInject<SupportChat>()
    // Keyed on the view model, so the collector starts once per instance and is cancelled when the
    // screen leaves composition.
    LaunchedEffect(viewModel) { ProfileSideEffectCollector(viewModel, navigator).invoke(this) }
    // Runs once on entering composition; remove both returns and deletes the vendor, so
    // re-entering the screen does not send CancelSubscriptionProcessed twice, and a missing entry
    // or key sends nothing.
    LaunchedEffect(Unit) {
        navigator.controller.currentBackStackEntry?.savedStateHandle?.remove<PurchaseVendor>(CANCELLED_PLAN_VENDOR)
            ?.let { viewModel.onEvent(CancelSubscriptionProcessed(it)) }
    }
    Column {
        Text("Profile")
        val profile = state.userProfile
        when {
            // Loading wins over everything, so a profile already in state is hidden while a
            // refresh runs.
            state.isLoading -> CircularProgressIndicator()
            // Shows the error's message, or the fixed text when the error or its message is null.
            profile == null -> {
                Text(state.error?.message ?: "Could not load your profile")
                Button(onClick = { viewModel.onAction(ProfileAction.Refresh) }) { Text("Retry") }
            }
            else -> {
                Text("User ID ${profile.id}")
                val subscription = state.currentSubscription
                val plan = subscription?.plan
                // The card needs a subscription with a plan in a paying state: PAUSED with a plan
                // shows the card with renewable true, while NON_PREMIUM falls to the benefits
                // branch.
                if (subscription != null && plan != null && subscription.userState !in freeStates) {
                    // The first commit's plan card: the plan, its validity, "Renew now" while paused or
                    // cancelled (the button's default text), and the benefits.
                    val renewable = subscription.userState == UserState.PAUSED || subscription.userState == UserState.PREMIUM_MANDATE_CANCELED
                    PremiumPlanScreenKt.PremiumPlanContent(
                        plan, subscription.validityText.orEmpty(), renewable, profile.premiumBenefits, null, null,
                        subscription.isMandateActive, { viewModel.onAction(ProfileAction.ResumeSubscription) }, currentComposer as wi1, 0, 0x10,
                    )
                } else {
                    // A free or plan-less subscription also says "No active plan"; with no
                    // subscription at all only the benefits show.
                    if (subscription != null) Text("No active plan")
                    PremiumBenefitsScreen.PremiumBenefitsContent(null, currentComposer as wi1, 0, 1)
                    profile.premiumBenefits.forEach { PremiumBenefitItemKt.PremiumBenefitItem(it, AppColors.secondaryText, currentComposer as wi1, 0) }
                }
                // The button appears only when the subscription has a cta. NON_PREMIUM and
                // TRIAL_ELIGIBLE go to the payment plans; every other state, UNDEFINED included,
                // goes to subscription settings.
                subscription?.let { subscription ->
                    subscription.cta?.let { cta ->
                        Button(onClick = {
                            navigator.navigate(
                                if (subscription.userState == UserState.NON_PREMIUM || subscription.userState == UserState.TRIAL_ELIGIBLE) {
                                    Route.PaymentGraph.PaymentPlansRouteScreen(screenSource = "profile")
                                } else {
                                    Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen(screenSource = "profile")
                                }
                            )
                        }) { Text(cta) }
                    }
                }
                profile.profileShow?.text?.let { Text(it) }
                val context = navigator.controller.context
                // Callbacks are passed by position, so their order must match SettingsContent's
                // parameters; the empty lambdas are no-ops.
                SettingsScreenKt.SettingsContent(
                    Modifier,
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
                    {
                        // Opens a system chooser for the profile's share text as plain text, with
                        // FLAG_ACTIVITY_NEW_TASK added to the chooser intent.
                        context.startActivity(
                            Intent.createChooser(
                                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, profile.shareMessage),
                                null,
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    },
                    { navigator.navigate(Route.ProfileGraph.VideoPlayerSettings) },
                    { navigator.navigate(Route.ProfileGraph.MyList("profile")) },
                    {},
                    { navigator.navigate(Route.WebViewGraph.WebView(2)) },
                    { navigator.navigate(Route.WebViewGraph.WebView(1)) },
                    { supportChat.launchIn(context) },
                    { navigator.navigate(Route.TransactionHistoryGraph.TransactionHistoryScreen) },
                    { navigator.navigate(Route.SubscriptionSettingsGraph.SubscriptionSettingsRouteScreen(screenSource = "profile")) },
                    { viewModel.onAction(ProfileAction.Logout) },
                    { viewModel.onAction(ProfileAction.DeleteAccount) },
                    profile.showLogout == true,
                    profile.showDelete == true,
                    {},
                    state.showVideoPlayerSettings,
                    false,
                    state.currentSubscription?.userState,
                    currentComposer as wi1,
                    0,
                )
            }
        }
    }
}

/** Users without a plan: the profile shows the benefits to subscribe for instead of a plan card. */
private val freeStates = setOf(UserState.UNDEFINED, UserState.NON_PREMIUM, UserState.TRIAL_ELIGIBLE)

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import org.koin.compose.viewmodel.koinViewModel
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

/**
 * The Profile tab: the user's plan and its benefits, then the account rows (subscription
 * settings, log out and delete account as the profile allows them).
 */
@Composable
fun ProfileScreen(navigator: NavigatorHolder) {
    val viewModel = koinViewModel<ProfileViewModel>()
    val state = viewModel.state.collectAsState().value
    LaunchedEffect(viewModel) { ProfileSideEffectCollector(viewModel, navigator).invoke(this) }
    Column {
        Text("Profile")
        val profile = state.userProfile
        when {
            state.isLoading -> CircularProgressIndicator()
            profile == null -> {
                Text(state.error?.message ?: "Could not load your profile")
                Button(onClick = { viewModel.onAction(ProfileAction.Refresh) }) { Text("Retry") }
            }
            else -> {
                Text("User ID ${profile.id}")
                state.currentSubscription?.let { subscription ->
                    Text(subscription.plan ?: "No active plan")
                    subscription.validityText?.let { Text(it) }
                    if (subscription.userState == UserState.PAUSED) {
                        Button(onClick = { viewModel.onAction(ProfileAction.ResumeSubscription) }) { Text("Resume") }
                    }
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
                profile.premiumBenefits.forEach { Text(it.title) }
                profile.profileShow?.text?.let { Text(it) }
                if (profile.showLogout == true) {
                    TextButton(onClick = { viewModel.onAction(ProfileAction.Logout) }) { Text("Logout") }
                }
                if (profile.showDelete == true) {
                    TextButton(onClick = { viewModel.onAction(ProfileAction.DeleteAccount) }) { Text("Delete Account") }
                }
            }
        }
    }
}

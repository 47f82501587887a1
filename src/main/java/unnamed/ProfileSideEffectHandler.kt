package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

/**
 * Carries out the profile's side effects: back, the login screen after logging out (nothing
 * of the signed-in app stays on the back stack), and the mail app on the account-deletion mail.
 */
class ProfileSideEffectHandler(
    private val navigator: NavigatorHolder,
    private val viewModel: ProfileViewModel,
) : suspend (ProfileSideEffect) -> Unit {

    override suspend fun invoke(effect: ProfileSideEffect) {
        when (effect) {
            ProfileSideEffect.NavigateBack -> navigator.popBackStack()
            ProfileSideEffect.LoggedOut -> navigator.controller.navigate(Route.OnBoardingGraph.OnBoardingRouteScreen) {
                popUpTo(navigator.controller.graph.id) { inclusive = true }
            }
            is ProfileSideEffect.OpenEmail -> try {
                navigator.controller.context.startActivity(
                    Intent(Intent.ACTION_SENDTO, Uri.parse(effect.mailto)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                viewModel.showToast("Could not process request")
            }
        }
    }
}

/*
 * Turns a Result<String> into a support email. On success, it builds a mailto string from the
 * address and subject resources, the profile's user id and the result text, then posts it as an
 * OpenEmail side effect. On failure, it shows a toast.
 */
package unnamed

import composeapp.generated.resources.Res
import composeapp.generated.resources.support_email
import composeapp.generated.resources.support_email_subject
import org.jetbrains.compose.resources.getString
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel

internal class SupportEmailRequest(
    private val profileViewModel: ProfileViewModel,
) {
    suspend fun run(result: Result<String>) {
        result.onSuccess { requestInfo ->
            val userId = profileViewModel.state.value.userProfile?.id
            val supportEmail = getString(Res.string.support_email)
            val emailSubject = getString(Res.string.support_email_subject)

            // The subject carries the user id followed by the request info in parentheses.
            val emailIntent = "mailto:" +
                supportEmail +
                "?subject=" +
                emailSubject +
                userId +
                "(" +
                requestInfo +
                ")"
            profileViewModel.postSideEffect(ProfileSideEffect.OpenEmail(emailIntent))
        }.onFailure {
            profileViewModel.showToast("Could not process request")
        }
    }
}

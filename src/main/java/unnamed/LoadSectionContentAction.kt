/*
 * Authenticates the session first; a successful result reports any message, passes its state to
 * handleError and stops. Otherwise the request is sent with the default contact or, when one-tap
 * data exists, its verified contact, then the screen is updated on the main dispatcher and the
 * returned stage runs inside a supervisor scope.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class LoadSectionContentAction(
    private val viewModel: ScreenOwner,
    private val session: AuthSession,
    request: InitiateRequest,
    private val onError: (String) -> Unit,
    private val onSuccess: (LoggedInData) -> Unit
) {
    private val requestInfo = request
    suspend operator fun invoke(
    ) {
        val result = viewModel.authHandlerFlow.value.authenticate(session.key)
        if (result.isSuccess) {
            val (state, message) = result.getOrNull()!!
            if (message != null) {
                onError(message)
            }
            viewModel.handleError(state)
            return
        }
        when (val details = requestInfo.onetapData) {
            null -> viewModel.requestHandlerFlow.value.request(
                requestInfo,
                ContactDefaults.defaultContact,
                viewModel.retryCount,
                true
            )
            else -> {
                // The flag is set on the request's own one-tap data, which is then sent along with
                // that request.
                details.isFallback = true
                viewModel.requestHandlerFlow.value.request(
                    requestInfo, details.verifiedContact.value(), viewModel.retryCount, true
                )
            }
        }.also { stage ->
            withContext(Dispatchers.Main) {
                viewModel.updateScreenState()
            }
            // supervisorScope keeps a failing child coroutine from cancelling its siblings and
            // returns only once all of them finish.
            supervisorScope {
                stage.runSupervised(viewModel, onSuccess, onError, requestInfo)
            }
        }
    }

}

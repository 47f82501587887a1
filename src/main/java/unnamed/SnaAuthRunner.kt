/*
 * Fetches silent-auth responses through the session's repository and hands each one to the session
 * in order. Only if none is a one-tap or terminal response does it report the new auth session and
 * start the session's timer with its settings.
 */
package unnamed

import com.otpless.v2.android.sdk.network.model.TimerSettings

/**
 * Runs silent network authentication and updates the session with the result.
 */
class SnaAuthRunner(
    private val session: ScreenOwner,
    private val request: SnaRequest,
    private val onResult: (AuthSession) -> Unit
) {
    suspend fun run() {
        val repository = session.silentAuthRepository.value
        val uid = request.uid
        // The request must carry both an auth session and timer settings, or nothing runs.
        val authSession = request.authSession ?: return
        val timerSettings: TimerSettings = authSession.timerSettings ?: return
        val snaResult = repository.getMetaDetailsAndSilentAuthResponse(
            session.silentAuthTimeout,
            uid,
            timerSettings
        )
        // Stops at the first one-tap or terminal response.
        snaResult.responses?.forEach { result ->
            session.handleResponse(result)
            if (result.type == AuthAction.ONETAP) return
            val errorCode = result.payload?.optString("errorCode")
            if (errorCode in ErrorCodes.terminalCodes) {
                session.trackEvent("native_sna_auth_terminal_response")
                return
            }
        }
        snaResult.authSession?.let { onResult(it) }
        // The timer is started even when the result has no auth session, in which case it receives
        // null settings.
        session.timerManager().start(snaResult.authSession?.timerSettings)
    }
}

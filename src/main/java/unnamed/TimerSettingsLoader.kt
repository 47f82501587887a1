/*
 * Gets the timer controller from the repository and starts it with the request's timer settings.
 */
package unnamed

import com.otpless.v2.android.sdk.network.model.TimerSettings

class TimerSettingsLoader(
    private val profileRepository: ScreenOwner,
    private val request: SettingsRequest
) {
    suspend fun run() {
        val controller = profileRepository.timerController()
        // If there is no session config or no timer settings, start receives null.
        val timerSettings: TimerSettings? = request.sessionConfig?.timerSettings
        controller.start(timerSettings)
    }
}

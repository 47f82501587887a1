/*
 * Suspending helper that calls initialize on the view model's repository.
 */
package unnamed

internal suspend fun TrueCallerLoginViewModel.initializeOtpless() {
    otplessRepository.initialize()
}

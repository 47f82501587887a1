/*
 * Suspends to fetch an FCM token, then stores it as the push registration token.
 */
package unnamed

suspend fun PushRegistrar.setPushToken() {
    val token = this.useCase.getFcmToken()
    this.registrationHolder().toString()
    this.registrationHolder().setPushRegistrationToken(token)
}

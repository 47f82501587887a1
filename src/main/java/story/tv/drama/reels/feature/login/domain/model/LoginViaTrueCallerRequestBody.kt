package story.tv.drama.reels.feature.login.domain.model

/** What the Truecaller SDK returns on consent: the OAuth code, its PKCE verifier and the device. */
data class LoginViaTrueCallerRequestBody(
    val code: String,
    val code_verifier: String,
    val deviceId: String,
)

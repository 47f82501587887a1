package story.tv.drama.reels.feature.login.domain.model

/** The token the OTPless SDK handed over after the user verified, and its OpenID token if any. */
data class LoginRequestBody(
    val token: String,
    val idToken: String? = null,
)

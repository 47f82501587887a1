package story.tv.drama.reels.feature.login.domain.usecase

import story.tv.drama.reels.feature.login.domain.model.LoginResponse

interface VerifyOtplessTokenUseCase {
    /** Exchanges the OTPless token for the app's session; the tokens are stored on success. */
    suspend operator fun invoke(token: String, idToken: String? = null): Result<LoginResponse>
}

package story.tv.drama.reels.feature.login.domain

import kotlinx.coroutines.flow.SharedFlow
import story.tv.drama.reels.feature.login.data.model.OtplessResponseDto

/** The OTPless sign-in session: OTP by phone, and Google one-tap through the same SDK. */
interface OtplessRepository {
    /** What the SDK reports, in order: ready, OTP sent, OTP auto-read, verified token, errors. */
    val responses: SharedFlow<OtplessResponseDto>

    suspend fun initialize()

    suspend fun initiateLogin(isResend: Boolean)

    suspend fun sendOtp(phoneNumber: String)

    /** Has the SDK check the code typed for the number last entered; a right code is reported as verified. */
    suspend fun verifyOtp(otp: String)

    suspend fun signInWithGoogle()
}

package story.tv.drama.reels.feature.login.data.repository

import android.content.Context
import com.otpless.v2.android.sdk.OtplessResult
import com.otpless.v2.android.sdk.OtplessSdk
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import story.tv.drama.reels.feature.login.data.model.OtplessResponseDto
import story.tv.drama.reels.feature.login.domain.OtplessRepository

/** The OTPless session on [context] (Google sign-in needs it): the number last entered, and the SDK's reports as [OtplessResponseDto]s. */
class OtplessRepositoryImpl(private val context: Context? = null) : OtplessRepository {
    private val mutableResponses = MutableSharedFlow<OtplessResponseDto>(extraBufferCapacity = 16)
    override val responses: SharedFlow<OtplessResponseDto> = mutableResponses.asSharedFlow()

    @Volatile private var phoneNumber = ""

    /** Completes once the SDK's session is prepared; each request waits for it. */
    private val ready = CompletableDeferred<Unit>()

    override suspend fun initialize() {
        OtplessSdk.initialize(OTPLESS_APP_ID, context) { mutableResponses.tryEmit(it.toDto()) }
        ready.complete(Unit)
    }

    /** Asks again for the number sent to last; with none entered yet there is nothing to ask for. */
    override suspend fun initiateLogin(isResend: Boolean) {
        ready.await()
        if (phoneNumber.isNotEmpty()) OtplessSdk.start(phoneNumber)
    }

    override suspend fun sendOtp(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        ready.await()
        OtplessSdk.start(phoneNumber)
    }

    override suspend fun verifyOtp(otp: String) {
        ready.await()
        OtplessSdk.verify(phoneNumber, otp)
    }

    override suspend fun signInWithGoogle() {
        ready.await()
        OtplessSdk.startGoogle()
    }

    private fun OtplessResult.toDto(): OtplessResponseDto = when (this) {
        OtplessResult.Ready -> OtplessResponseDto.SdkReady(STATUS_OK)
        is OtplessResult.CodeSent -> OtplessResponseDto.InitiateSuccess("OTP", channel, STATUS_OK)
        is OtplessResult.CodeRead -> OtplessResponseDto.OtpAutoRead(otp, STATUS_OK)
        is OtplessResult.Verified -> OtplessResponseDto.VerificationSuccess(token, statusCode = STATUS_OK)
        is OtplessResult.Failed -> OtplessResponseDto.ErrorResponse(errorCode, message, null)
    }

    private companion object {
        const val STATUS_OK = 200

        /** The app's id at OTPless. */
        const val OTPLESS_APP_ID = "STORYTV"
    }
}

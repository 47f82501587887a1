/*
 * Models the Otpless SDK responses as one closed, serializable family: SDK readiness and init
 * failure, OTP initiation, delivery status and fallback, auto-read OTP, verification success,
 * errors, and raw JSON for anything else. Because the class is sealed, a Kotlin `when` over these
 * subclasses can be exhaustive without an else branch. With kotlinx.serialization, each subclass
 * is encoded polymorphically with a type discriminator. Fields that have defaults, such as
 * `otpErrorType` and `idToken`, may be absent from input and still decode.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import story.tv.drama.reels.feature.login.domain.model.OtpErrorType

/**
 * Sealed class representing all Otpless SDK response types
 */
@Serializable
sealed class OtplessResponseDto {

    /**
     * Every subclass overrides this, so callers can read the status without first matching the
     * subtype; null is allowed and must be handled.
     */
    abstract val statusCode: Int?
    
    /**
     * SDK Ready state
     */
    @Serializable
    data class SdkReady(
        override val statusCode: Int?
    ) : OtplessResponseDto()
    
    /**
     * Error response
     */
    @Serializable
    data class ErrorResponse(
        val errorCode: String,
        val errorMessage: String,
        override val statusCode: Int?,
        val otpErrorType: OtpErrorType = OtpErrorType.NONE
    ) : OtplessResponseDto()

    /**
     * Generic response carrying the raw JSON data
     */
    @Serializable
    data class GenericResponse(
        val rawData: JsonElement,
        override val statusCode: Int?
    ) : OtplessResponseDto()
    
    /**
     * Initiate success
     */
    @Serializable
    data class InitiateSuccess(
        val authType: String,
        val deliveryChannel: String?,
        override val statusCode: Int?
    ) : OtplessResponseDto()
    
    /**
     * OTP auto-read
     */
    @Serializable
    data class OtpAutoRead(
        val otp: String,
        override val statusCode: Int?
    ) : OtplessResponseDto()
    
    /**
     * Verification success
     */
    @Serializable
    data class VerificationSuccess(
        val token: String,
        val idToken: String? = null,
        override val statusCode: Int?
    ) : OtplessResponseDto()
    
    /**
     * Delivery status
     */
    @Serializable
    data class DeliveryStatus(
        val authType: String,
        val deliveryChannel: String,
        override val statusCode: Int?
    ) : OtplessResponseDto()
    
    /**
     * Fallback triggered
     */
    @Serializable
    data class FallbackTriggered(
        val newDeliveryChannel: String,
        override val statusCode: Int?
    ) : OtplessResponseDto()
    
    /**
     * SDK Init failed
     */
    @Serializable
    data class SdkInitFailed(
        override val statusCode: Int?
    ) : OtplessResponseDto()
}

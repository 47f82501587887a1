package story.tv.drama.reels.feature.login.domain.model

/** Why an entered OTP was refused; NONE and CLEAR show no error. */
enum class OtpErrorType {
    NONE,
    CLEAR,
    INVALID_OTP,
    OTP_EXPIRED,
    TOO_MANY_ATTEMPTS,
}

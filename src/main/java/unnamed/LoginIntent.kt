package unnamed

import story.tv.drama.reels.feature.login.domain.model.OtpErrorType

/** What the login screen asks of its view model. */
sealed interface LoginIntent {
    data class PhoneNumberChanged(val phoneNumber: String) : LoginIntent

    data object SendOtpClicked : LoginIntent

    data class OtpChanged(val otp: String) : LoginIntent

    /** Starts (or with [isResend], repeats) the OTPless sign-in for the number entered. */
    data class StartOtplessLogin(val isResend: Boolean) : LoginIntent

    /** The OTPless SDK verified the user and handed over [token]. */
    data class VerifyOtplessToken(val token: String) : LoginIntent

    data object GoogleSignInClicked : LoginIntent

    data object GoogleNumberPopupSeen : LoginIntent

    data object TrueCallerClicked : LoginIntent

    data object CancelLogin : LoginIntent

    data object DismissOtpSheet : LoginIntent

    data object TermsClicked : LoginIntent

    data object PrivacyPolicyClicked : LoginIntent

    /** Opens the language sheet with [languageId] preselected; [variant] is the skip experiment's. */
    data class ShowLanguageSelection(val languageId: Long?, val variant: Int) : LoginIntent

    data class LanguageSelected(val languageId: Long) : LoginIntent

    data object ConfirmLanguage : LoginIntent

    data object SkipLanguage : LoginIntent

    data class TrackEvent(
        val eventName: String,
        val properties: Map<String, Any?> = emptyMap(),
        val platforms: List<AnalyticsProvider> = listOf(AnalyticsProvider.ALL),
    ) : LoginIntent
}

sealed interface LoginSideEffect {
    /** To the free-trial offer, for a user who may still take it. */
    data class NavigateToTrial(val source: String) : LoginSideEffect

    data class Navigate(val route: String) : LoginSideEffect

    data object OpenTerms : LoginSideEffect

    data object OpenPrivacyPolicy : LoginSideEffect
}

/** The OTP entry: the tamper error, and what OtpScreen draws (the number, the code typed) and calls back. */
data class OtpState(
    val tamperError: OtpErrorType = OtpErrorType.NONE,
    val isTamperErrorVisible: Boolean = false,
    val phoneNumber: String = "",
    val otp: String = "",
    val onOtpChange: (String) -> Unit = {},
    val onResend: () -> Unit = {},
)

/** The onboarding stories shown behind the login sheet. */
data class StoriesState(
    val currentIndex: Int = 0,
)

data class LanguageState(
    val selectedLanguageId: Long? = null,
)

/** The content languages offered during onboarding, with the one the backend or the deep link preselects. */
data class ContentLanguageState(
    val languages: List<LanguageItem> = emptyList(),
    val preselectedLanguageId: Long? = null,
)

data class LoginState(
    val storiesState: StoriesState = StoriesState(),
    val otpState: OtpState = OtpState(),
    val phoneNumber: String = "",
    val isPhoneNumberValid: Boolean = false,
    val otp: String = "",
    val isOtpValid: Boolean = false,
    val isLoading: Boolean = false,
    val isOtplessLoading: Boolean = false,
    val isClickTimeSaved: Boolean = false,
    val isLoginSuccessful: Boolean = false,
    val googleSignInVariant: Int = 0,
    val isGoogleNumberPopupSeen: Boolean = false,
    val isTrueCallerVisible: Boolean = false,
    val languageOverlayVariant: Int = 0,
    val showLanguageSelection: Boolean = false,
    val languageState: LanguageState = LanguageState(),
    /** The languages the sheet offers, and the one it opens with selected. */
    val languageList: LanguageList = LanguageList(),
    val pendingLanguageSelectionId: Long? = null,
    val isSelectingLanguage: Boolean = false,
    /** The sheet opened as the onboarding overlay (its experiment's variant) rather than as a full sheet. */
    val isOverlay: Boolean = false,
) {
    val contentLanguage: ContentLanguageState get() = ContentLanguageState(languageList.languages, pendingLanguageSelectionId)
}

/*
 * Drives the login screen by turning each LoginIntent into state updates, side effects, repository
 * calls and analytics, after startup work launched from init. Startup reads the Google sign-in
 * variant, resolves language onboarding from the deep link and experiments, initializes the
 * OTP-less repository and collects Truecaller login results. Every successful login, from
 * Truecaller or a verified OTP-less token, goes through onLoginSuccess and then
 * resolveUserStateRoute, which picks the next screen from the stored user state. The progress
 * controller and Truecaller manager are resolved from their Lazy holders on first use, and job
 * holds the token verification so cancel intents and onCleared can stop it.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.UserStateConstants
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCase
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCase
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.login.domain.ITrueCallerManager
import story.tv.drama.reels.feature.login.domain.OtplessRepository
import story.tv.drama.reels.feature.login.domain.model.LoginResponse
import story.tv.drama.reels.feature.login.domain.model.OtpErrorType
import story.tv.drama.reels.feature.login.domain.usecase.VerifyOtplessTokenUseCase

public open class TrueCallerLoginViewModel(
    internal val otplessRepository: OtplessRepository,
    private val verifyOtplessTokenUseCase: VerifyOtplessTokenUseCase,
    private val otplessLazy: Lazy<*>,
    internal val dataStoreManager: DataStoreManager,
    private val authRepository: AuthRepository,
    private val progressLazy: Lazy<CoroutineHost>,
    private val trueCallerLazy: Lazy<ITrueCallerManager>,
    private val networkLazy: Lazy<*>,
    analytics: AnalyticsManager,
    private val getUserExperimentsUseCase: GetUserExperimentsUseCase,
    private val insertExperimentsUseCase: InsertExperimentsUseCase,
    private val experimentsManager: ExperimentsManager,
    private val getLanguageListUseCase: GetLanguageListUseCase,
    private val submitLanguageSelectionUseCase: SubmitLanguageSelectionUseCase,
    private val fetchShowUseCase: FetchShowUseCase,
    private val sessionManager: SplashViewModel,
    private val remoteConfig: RemoteConfig,
    private val deepLinkViewModel: DeepLinkViewModel,
) : BaseViewModel<LoginState, LoginSideEffect>(analytics) {

    // Running login job, cancelled when the login is dismissed
    private var job: Job? = null

    /**
     * Four startup tasks are handed to suspendCall or suspendCallIO; only the OTP-less
     * initialization uses the IO variant.
     */
    init {
        suspendCall { loadGoogleSignInVariant() }

        suspendCall { resolveLanguageOnboarding() }

        suspendCallIO {
            otplessRepository.initialize()
        }

        suspendCall {
            // collect suspends for as long as loginResults keeps emitting, so this block is kept
            // apart from the other startup work.
            trueCallerManager.loginResults.collect { response ->
                onLoginSuccess(response, "truecaller")
                // Routing starts only after onLoginSuccess returns, which includes its experiments
                // collection.
                resolveUserStateRoute()
            }
        }
    }

    private suspend fun loadGoogleSignInVariant() {
        // The stored value is converted with toInt before it is copied into googleSignInVariant.
        val variant = dataStoreManager.getData(DataStoreKey.GOOGLE_SIGN_IN_VARIANT).toInt()
        updateState { it.copy(googleSignInVariant = variant) }
    }

    /**
     * Resolves the deferred language from the deep link and either submits it directly
     * or opens the language selection, depending on the experiments.
     */
    private suspend fun resolveLanguageOnboarding() {
        val languageName = deepLinkViewModel.language
        // A deep-link value such as " Hindi " becomes "hindi" before the lookup; a null language
        // or a name missing from idsByName leaves langId null.
        val langId = languageName?.trim()?.lowercase()?.let { LanguageIds.idsByName[it] }
        val skipLangDdlVariant = experimentsManager.repository.getExperimentVariant("skip_language_ddl_android")
        // The language is submitted directly only when an id was found and the skip experiment's
        // variant is exactly 2; that path never reads the overlay experiment or dispatches
        // ShowLanguageSelection.
        if (langId != null && skipLangDdlVariant == 2) {
            suspendCall { submitLanguageSelectionUseCase(langId, false) }
            return
        }
        val shouldShowOverlay = experimentsManager.repository.getExperimentVariant("language_overlay_onboarding_android")
        updateState { it.copy(languageOverlayVariant = shouldShowOverlay) }
        // The possibly null langId and the skip variant are passed on, and the
        // ShowLanguageSelection branch later hands both to getLanguageListUseCase.
        onAction(LoginIntent.ShowLanguageSelection(langId, skipLangDdlVariant))
    }

    /**
     * Runs the common steps after a successful login: session refresh, deferred deep link,
     * analytics and the refresh of the user's experiments.
     */
    private suspend fun onLoginSuccess(response: LoginResponse, method: String) {
        response.userId
        showToast(
            "You are logged-in successfully",
            AppColors.toastBackground,
            AppColors.toastContent,
            ToastType.Success
        )

        // Invalidate bearer tokens
        HttpClientFactory.invalidateBearerTokens()

        sessionManager.refreshUser()

        // coroutineScope waits for the launched save to finish, so the deep link, analytics and
        // experiments steps below run only after the save completes, and a failing save propagates
        // out of this method.
        coroutineScope {
            launch { dataStoreManager.saveLoginResponse(response) }
        }

        // Open the deferred show deep link
        response.webDeferredShowId?.let { deferredShowId ->
            deepLinkViewModel.handleDeepLink(
                deepLink = "${remoteConfig.deepLink.scheme}://shows/$deferredShowId"
            )
        }

        // A missing selectedLangId turns showLanguageSelection on; a present one leaves the flag
        // as it was.
        if (response.selectedLangId == null) {
            updateState { it.copy(showLanguageSelection = true) }
        }

        // Track Login Success

        // Set User Id for analytics
        setUserIdToAnalytics(response.userId.toString())

        updateCommonProperties(
            mapOf(
                "user_id" to response.userId.toString(),
                "user_type" to response.userState,
            ),
        )
        // phone_number comes from current state, so for Truecaller logins it holds whatever was
        // last entered in the phone field, if anything.
        trackEvent(
            eventName = "login_success",
            props = mapOf(
                "method" to method,
                "phone_number" to state.value.phoneNumber,
                "signup_flag" to response.isNewUser.toString()
            ),
            platforms = listOf(AnalyticsPlatform.ALL)
        )
        // Listeners on AuthEventBus hear of the login after analytics and before experiments are
        // fetched.
        AuthEventBus.emit(AuthEvent.LoggedIn)

        // Get Experiments
        getUserExperimentsUseCase.fetchUserExperiments()
            .collect { experiments ->
                insertExperimentsUseCase(experiments)
            }
    }

    internal suspend fun resolveUserStateRoute() {

        // The stored USER_STATE value is mapped through UserStateConstants.fromInt; only
        // TRIAL_ELIGIBLE leads to the trial route, with an empty argument, and every other state
        // navigates to "onBoarding".
        val currentUserState = UserStateConstants.fromInt(dataStoreManager.getData(DataStoreKey.USER_STATE))

        if (currentUserState == UserState.TRIAL_ELIGIBLE) postSideEffect(LoginSideEffect.NavigateToTrial(""))
        else postSideEffect(LoginSideEffect.Navigate("onBoarding"))

        // isLoginSuccessful is set only after the navigation side effect has been posted.
        updateState { it.copy(isLoginSuccessful = true) }
    }

    /** The deep-link view model, under the name the language onboarding reads it by. */
    internal val navigator: DeepLinkViewModel get() = deepLinkViewModel

    // Lazy access to progress controller only when needed
    private val progressController get() = progressLazy.value

    // Lazy access to trueCaller manager only when needed
    private val trueCallerManager get() = trueCallerLazy.value

    /**
     * The progress controller is shown before the network check; the offline branch dismisses it
     * and shows the toast.
     */
    private fun startLoginFlow(action: LoginIntent.StartOtplessLogin) {
        progressController.show()
        if (authRepository.isNetworkAvailable()) {
            // isOtplessLoading is set only on the online path and nothing in this method resets
            // it.
            updateState { it.copy(isOtplessLoading = true) }
            suspendCall { otplessRepository.initiateLogin(action.isResend) }
        } else {
            progressController.dismiss()
            showNoInternetToast()
        }
    }

    // Process user actions
    fun onAction(action: LoginIntent) {
        // ConfirmLanguage, SkipLanguage and TrueCallerClicked are matched by value, all other
        // intents by type.
        when (action) {
            is LoginIntent.VerifyOtplessToken -> {
                // Offline, the method returns before any progress is shown or any job is started.
                if (!authRepository.isNetworkAvailable()) {
                    showNoInternetToast()
                    return
                }
                // The click time is stored as epoch milliseconds in string form, through
                // suspendCallIO, only while isClickTimeSaved is false.
                if (authRepository.isNetworkAvailable() && !state.value.isClickTimeSaved) {
                    suspendCallIO {
                        val currentTimeMillis = System.currentTimeMillis()
                        dataStoreManager.setData(
                            DataStoreKey.LOGIN_BUTTON_CLICKED_TIME,
                            currentTimeMillis.toString()
                        )
                    }
                }
                progressController.show()
                updateState { it.copy(isLoading = true) }
                suspendCall {
                    // coroutineScope keeps this block suspended until the launched job finishes or
                    // is cancelled, while job exposes it to CancelLogin, DismissOtpSheet and
                    // onCleared.
                    coroutineScope {
                        job = launch {
                            // Success runs the shared login steps and then routing; failure only
                            // hides progress and clears isLoading, with no message shown here.
                            verifyOtplessTokenUseCase(action.token)
                                .onSuccess { onLoginSuccess(it, "otpless"); resolveUserStateRoute() }
                                .onFailure {
                                    progressController.dismiss()
                                    updateState { state -> state.copy(isLoading = false) }
                                }
                        }
                    }
                }
            }
            is LoginIntent.StartOtplessLogin -> {
                startLoginFlow(action)
            }
            is LoginIntent.GoogleSignInClicked -> {
                // Progress is dismissed first whatever the connectivity, as in most of the click
                // and language branches below.
                progressController.dismiss()

                if (authRepository.isNetworkAvailable()) {
                    // The toast appears before the click time is written and before
                    // signInWithGoogle is called.
                    showToast(
                        "Logging in with Google",
                        AppColors.toastBackground,
                        AppColors.toastContent,
                        ToastType.Success
                    )
                    // Same click-time rule as token verification, stored under
                    // GOOGLE_BUTTON_CLICKED_TIME instead.
                    if (authRepository.isNetworkAvailable() && !state.value.isClickTimeSaved) {
                        suspendCallIO {
                            val currentTimeMillis = System.currentTimeMillis()
                            dataStoreManager.setData(
                                DataStoreKey.GOOGLE_BUTTON_CLICKED_TIME,
                                currentTimeMillis.toString()
                            )
                        }
                    }
                    suspendCall { otplessRepository.signInWithGoogle() }
                } else {
                    showNoInternetToast()
                }
            }
            is LoginIntent.SendOtpClicked -> {
                progressController.dismiss()
                if (authRepository.isNetworkAvailable()) {
                    // The state is captured before launching, so the number sent is the one
                    // present when the intent arrived.
                    val currentState = state.value
                    suspendCall { otplessRepository.sendOtp(currentState.phoneNumber) }
                } else {
                    showNoInternetToast()
                }
            }
            is LoginIntent.TermsClicked -> {
                progressController.dismiss()
                if (authRepository.isNetworkAvailable()) {
                    postSideEffect(LoginSideEffect.OpenTerms)
                } else {
                    showNoInternetToast()
                }
            }
            is LoginIntent.CancelLogin -> {
                progressController.dismiss()
                updateState { it.copy(isLoading = false) }
                // job?.cancel does nothing when no verification was started, and cancelling an
                // already finished job has no effect.
                job?.cancel()
            }
            is LoginIntent.PrivacyPolicyClicked -> {
                progressController.dismiss()
                if (authRepository.isNetworkAvailable()) {
                    postSideEffect(LoginSideEffect.OpenPrivacyPolicy)
                    // The event is tracked only on the online path, after the side effect is
                    // posted.
                    trackEvent(eventName = "privacy_policy_clicked", platforms = listOf(AnalyticsPlatform.ALL))
                } else {
                    showNoInternetToast()
                }
            }
            is LoginIntent.DismissOtpSheet -> {
                progressController.dismiss()
                updateState { it.copy(isLoading = false) }
                job?.cancel()
            }
            is LoginIntent.OtpChanged -> {
                // OTP input validation
                val enteredOtp = action.otp
                // Validity checks length alone: "1234" and "12a4" both pass, while three or five
                // characters fail.
                val isOtpValid = enteredOtp.length == 4
                val currentOtpTamperStatus = state.value.otpState.tamperError
                val allowedOtpTamperStatuses = arrayOf(OtpErrorType.NONE, OtpErrorType.CLEAR)

                // Index 1 makes the fallback status CLEAR.
                val defaultOtpTamperStatus = allowedOtpTamperStatuses[1]
                val validatedOtpTamperStatus =
                    if (currentOtpTamperStatus in allowedOtpTamperStatuses) currentOtpTamperStatus else defaultOtpTamperStatus
                // A current tamperError of NONE or CLEAR is kept along with its visibility; any
                // other value is replaced by CLEAR with visibility forced to false.
                val isClearTamperErrorOnChangeEnabled = currentOtpTamperStatus in allowedOtpTamperStatuses
                val otpTamperErrorVisible = if (isClearTamperErrorOnChangeEnabled) {
                    state.value.otpState.isTamperErrorVisible
                } else {
                    false
                }
                updateState {
                    it.copy(
                        otp = enteredOtp,
                        isOtpValid = isOtpValid,
                        otpState = it.otpState.copy(
                            isTamperErrorVisible = otpTamperErrorVisible,
                            tamperError = validatedOtpTamperStatus
                        )
                    )
                }
            }
            is LoginIntent.PhoneNumberChanged -> {
                // Phone number validation
                val phone = action.phoneNumber
                // Only length is checked: ten characters are valid whatever they are, and nine or
                // eleven are not.
                val isValid = phone.length == 10
                updateState { it.copy(phoneNumber = phone, isPhoneNumberValid = isValid) }
            }
            LoginIntent.ConfirmLanguage -> {
                progressController.dismiss()
                // With no language selected, id 0 is used.
                val deliveryNumber = state.value.languageState.selectedLanguageId ?: 0L
                // Arguments are evaluated left to right, so languageById and
                // submitLanguageSelectionUseCase both run before
                // contentLanguageSelectionCoroutine, which receives the submission result;
                // ConfirmLanguage passes false in both boolean positions.
                suspendCall { contentLanguageSelectionCoroutine(this@TrueCallerLoginViewModel, languageById(deliveryNumber), deliveryNumber, false, submitLanguageSelectionUseCase(deliveryNumber, false)) }
            }
            LoginIntent.SkipLanguage -> {
                progressController.dismiss()
                val deliveryNumber = state.value.languageState.selectedLanguageId ?: 0L
                // Same as ConfirmLanguage except that true is passed in both boolean positions.
                suspendCall { contentLanguageSelectionCoroutine(this@TrueCallerLoginViewModel, languageById(deliveryNumber), deliveryNumber, true, submitLanguageSelectionUseCase(deliveryNumber, true)) }
            }
            is LoginIntent.TrackEvent -> {
                trackEvent(action.eventName, action.properties, action.platforms)
            }
            is LoginIntent.ShowLanguageSelection -> {
                // getLanguageListUseCase runs with the intent's language id and variant, and its
                // result goes to a tracker built with that id, ONBOARDING_SOURCE and this view
                // model.
                suspendCall { LanguageBottomSheetTracker(action.languageId, ONBOARDING_SOURCE, this@TrueCallerLoginViewModel).invoke(getLanguageListUseCase(action.languageId, action.variant)) }
            }
            is LoginIntent.LanguageSelected -> {
                progressController.dismiss()
                val languageId = action.languageId
                // Only records the choice; ConfirmLanguage or SkipLanguage later reads this id and
                // submits it.
                updateState { it.copy(languageState = it.languageState.copy(selectedLanguageId = languageId)) }
            }
            is LoginIntent.GoogleNumberPopupSeen -> {
                // The popup flag is set in state before the event is tracked.
                updateState { it.copy(isGoogleNumberPopupSeen = true) }
                trackEvent(eventName = "google_number_popup_seen", platforms = listOf(AnalyticsPlatform.ALL))
            }
            LoginIntent.TrueCallerClicked -> {
                // The result of this call isn't used here; successful Truecaller logins are
                // handled by the loginResults collector started in init.
                suspendCall { trueCallerManager.startVerification() }
            }
        }
    }

    // Clear TrueCaller session
    fun clearTrueCallerSession() {
        // Reading trueCallerManager creates the lazy manager if it was never used, then it is
        // cleared and the Truecaller UI flag turned off.
        trueCallerManager.clearTrueCaller()
        updateState { it.copy(isTrueCallerVisible = false) }
    }

    // Cleanup resources
    final override fun onCleared() {
        // The base cleanup runs first, then the Truecaller manager is cleared and any running
        // verification job is cancelled.
        super.onCleared()
        trueCallerManager.clearTrueCaller()
        job?.cancel()
    }

    /**
     * The initial state gets fresh StoriesState and OtpState objects, and every other field keeps
     * its LoginState default.
     */
    final override fun setDefaultState() = LoginState(storiesState = StoriesState(), otpState = OtpState())
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.filterIsInstance
import org.koin.compose.koinInject
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.login.data.model.OtplessResponseDto
import story.tv.drama.reels.feature.login.domain.ITrueCallerManager
import story.tv.drama.reels.feature.login.domain.model.TrueCallerResult

/** The compiled form RouteContent calls for route 1: change flags and composer first. */
@Composable
fun TrueCallerLoginScreen(changed: Int, composer: Composer, navigator: NavigatorHolder, viewModel: TrueCallerLoginViewModel) =
    TrueCallerLoginScreen(navigator, viewModel)

/**
 * The login screen: a mobile number signed in through OTPless (the SDK sends the code, reads it
 * back or verifies the number silently, and hands over a token), Google and Truecaller sign-in,
 * the terms and privacy links, and the content-language choice the view model asks for after a
 * sign-up. The view model's side effects navigate.
 */
@Composable
fun TrueCallerLoginScreen(navigator: NavigatorHolder, viewModel: TrueCallerLoginViewModel) {
    val state by viewModel.state.collectAsState()
    var otpSent by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    // A signed-in account without a content language is onboarded by the language sheet first; its
    // choice (or skip) routes again.
    var onboardingRoute by remember { mutableStateOf<String?>(null) }
    // The signed-in home page takes the login screen off the back stack.
    fun openHome(home: Route.HomeGraph.HomePage) = navigator.controller.navigate(home) {
        popUpTo(navigator.controller.graph.id) { inclusive = true }
    }
    LaunchedEffect(viewModel) {
        viewModel.sideEffect.collect { effect ->
            when (effect) {
                is LoginSideEffect.NavigateToTrial -> openHome(Route.HomeGraph.HomePage("login", "premium"))
                is LoginSideEffect.Navigate ->
                    if (viewModel.state.value.showLanguageSelection && onboardingRoute == null) {
                        onboardingRoute = effect.route
                        viewModel.onAction(LoginIntent.ShowLanguageSelection(null, 0))
                    } else {
                        openHome(Route.HomeGraph.HomePage(effect.route))
                    }
                LoginSideEffect.OpenTerms -> navigator.navigate(Route.WebViewGraph.WebView(1))
                LoginSideEffect.OpenPrivacyPolicy -> navigator.navigate(Route.WebViewGraph.WebView(2))
            }
        }
    }
    LaunchedEffect(viewModel) {
        viewModel.otplessRepository.responses.collect { response ->
            when (response) {
                is OtplessResponseDto.InitiateSuccess -> {
                    otpSent = true
                    error = null
                }
                is OtplessResponseDto.OtpAutoRead -> viewModel.onAction(LoginIntent.OtpChanged(response.otp))
                is OtplessResponseDto.VerificationSuccess -> viewModel.onAction(LoginIntent.VerifyOtplessToken(response.token))
                is OtplessResponseDto.ErrorResponse -> error = response.errorMessage
                else -> Unit
            }
        }
    }

    // A refused or failed Truecaller sign-in leaves the user here with its message.
    val trueCaller = koinInject<ITrueCallerManager>()
    LaunchedEffect(trueCaller) {
        trueCaller.results.filterIsInstance<TrueCallerResult.OnFailure>().collect { error = it.exception.message }
    }

    // With no language list to choose from, onboarding goes on without the sheet.
    LaunchedEffect(state.showLanguageSelection) {
        val route = onboardingRoute
        if (route != null && !state.showLanguageSelection) openHome(Route.HomeGraph.HomePage(route))
    }

    // A full code goes to OTPless as soon as it is typed; a right one comes back as VerificationSuccess.
    LaunchedEffect(state.otp) {
        if (state.isOtpValid) viewModel.otplessRepository.verifyOtp(state.otp)
    }

    Column(modifier = Modifier.fillMaxSize().padding(scaledDp(16))) {
        Text(text = "Login or Sign up")
        if (!otpSent) {
            OutlinedTextField(
                value = state.phoneNumber,
                onValueChange = { viewModel.onAction(LoginIntent.PhoneNumberChanged(it)) },
                label = { Text(text = "Mobile number") },
            )
            Button(
                onClick = { viewModel.onAction(LoginIntent.SendOtpClicked) },
                enabled = state.isPhoneNumberValid && !state.isLoading,
            ) { Text(text = "Get OTP") }
        }
        OtpScreen(
            enabled = otpSent,
            onDismiss = {
                otpSent = false
                viewModel.onAction(LoginIntent.DismissOtpSheet)
            },
            modifier = Modifier,
            showBack = true,
            state = state.otpState.copy(
                phoneNumber = state.phoneNumber,
                otp = state.otp,
                onOtpChange = { viewModel.onAction(LoginIntent.OtpChanged(it)) },
                onResend = { viewModel.onAction(LoginIntent.StartOtplessLogin(isResend = true)) },
            ),
        )
        error?.let { Text(text = it) }
        if (state.isLoading || state.isOtplessLoading) CircularProgressIndicator()

        Button(onClick = { viewModel.onAction(LoginIntent.GoogleSignInClicked) }) { Text(text = "Continue with Google") }
        Button(onClick = { viewModel.onAction(LoginIntent.TrueCallerClicked) }) { Text(text = "Continue with Truecaller") }

        Text(text = "By continuing you agree to our")
        Row {
            TextButton(onClick = { viewModel.onAction(LoginIntent.TermsClicked) }) { Text(text = "Terms & Conditions") }
            TextButton(onClick = { viewModel.onAction(LoginIntent.PrivacyPolicyClicked) }) { Text(text = "Privacy Policy") }
        }

        val languages = state.contentLanguage.languages
        if (state.showLanguageSelection && languages.isNotEmpty()) {
            Text(text = "Choose your content language")
            languages.forEach { language ->
                val selected = language.id == state.languageState.selectedLanguageId
                TextButton(onClick = { viewModel.onAction(LoginIntent.LanguageSelected(language.id)) }) {
                    Text(text = if (selected) "✓ ${language.name}" else language.name)
                }
            }
            Row {
                Button(onClick = { viewModel.onAction(LoginIntent.ConfirmLanguage) }) { Text(text = "Confirm") }
                TextButton(onClick = { viewModel.onAction(LoginIntent.SkipLanguage) }) { Text(text = "Skip") }
            }
        }
    }
}

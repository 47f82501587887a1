/*
 * Builds TrueCallerLoginViewModel by hand from real repositories and use cases over a
 * NetworkFixture's client, connectivity and data store plus an AppDatabase, then hosts
 * TrueCallerLoginScreen in a NavHost inside a Robolectric ComponentActivity. Tests drive the
 * screen through the returned ComposeView by typing, clicking and waiting on its tree text. They
 * read the results back from the fixture's server state, OtplessSdk's recorded requests and the
 * data store. The TrueCaller route is wired to an SDK object that reports failure on every call,
 * so only the OTP path can sign in.
 */
package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import backend.accounts
import com.otpless.v2.android.sdk.OtplessSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.ClearExperimentsUseCaseImpl
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCaseImpl
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCaseImpl
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCaseImpl
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.db.AppDatabase
import story.tv.drama.reels.core.feature.db.build
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCaseImpl
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCaseImpl
import story.tv.drama.reels.feature.login.data.repository.OtplessRepositoryImpl
import story.tv.drama.reels.feature.login.domain.usecase.LoginViaTrueCallerUseCaseImpl
import story.tv.drama.reels.feature.login.domain.usecase.VerifyOtplessTokenUseCaseImpl
import kotlinx.coroutines.runBlocking
import com.truecaller.android.sdk.oAuth.TcOAuthError

/**
 * OTP login on the login screen, over the first commit's view model, its use cases and the
 * backend stand-in: a new number typed asks OTPless for a code, a wrong code is refused, the code
 * texted signs in, and the trial-eligible new user is taken to the trial offer.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * TrueCallerSdkApi object whose startVerification at once hands OnFailure with a TcOAuthError
     * to its callback, so the TrueCaller route never yields a login; clear does nothing.
     */
    private val noTrueCaller = object : TrueCallerSdkApi {
        override val codeVerifier = "verifier"
        override val deviceId = "device"
        override suspend fun startVerification(onResult: suspend (AuthResult) -> Unit) =
            onResult(OnFailure(TcOAuthError(1, "Truecaller app is not installed")))
        override fun clear() = Unit
    }

    /**
     * Passes the constructor arguments in order. One AppSettings is shared by the view model and
     * the DeepLinkViewModel's AppDependencies, and one AuthService backs both the auth and the
     * language repositories. Lazy arguments are built only when first read.
     */
    private fun loginViewModel(net: NetworkFixture, db: AppDatabase): TrueCallerLoginViewModel {
        val authService = AuthService(net.client)
        val auth = AuthRepositoryImpl(authService, net.konnectivity)
        val languages = LanguageRepositoryImpl(authService, net.konnectivity)
        val settings = AppSettings()
        return TrueCallerLoginViewModel(
            OtplessRepositoryImpl(), VerifyOtplessTokenUseCaseImpl(auth, net.dataStore), lazy { Unit }, net.dataStore,
            net.konnectivity, lazy { NavigationState(null) },
            lazy { TrueCallerResultHolder(noTrueCaller, LoginViaTrueCallerUseCaseImpl(auth, net.dataStore)) },
            lazy { net.konnectivity }, AnalyticsManager(), GetUserExperimentsUseCaseImpl(auth),
            InsertExperimentsUseCaseImpl(db.experimentDao()), ExperimentsManager(db.experimentDao()),
            GetLanguageListUseCaseImpl(languages), SubmitLanguageSelectionUseCaseImpl(languages),
            FetchShowUseCaseImpl(SectionServiceHolder(SectionContentApiService(net.client), net.konnectivity)),
            ClearAllDataUseCaseImpl(net.dataStore, db.recentSearchDao(), ClearExperimentsUseCaseImpl(db.experimentDao())),
            settings, DeepLinkViewModel(AppDependencies(settings), lazy { UserRepository(net.dataStore) }, lazy { net.konnectivity }, net.dataStore),
        )
    }

    /** The login screen in a NavHost with the routes it leads to: the home page and the web pages. */
    private fun openLogin(viewModel: TrueCallerLoginViewModel): ComposeView {
        // setup() takes the activity through create, start and resume before the content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val controller = rememberNavController()
            val navigator = NavigatorHolder(controller)
            NavHost(controller, startDestination = Route.OnBoardingGraph.OnBoardingRouteScreen) {
                composable<Route.OnBoardingGraph.OnBoardingRouteScreen> { TrueCallerLoginScreen(navigator, viewModel) }
                // The home route only renders its targetTab as text, so a test can tell where
                // login sent it: targetTab premium reads as Home tab premium.
                composable<Route.HomeGraph.HomePage> { entry -> Text("Home tab ${entry.toRoute<Route.HomeGraph.HomePage>().targetTab}") }
                composable<Route.WebViewGraph.WebView> { entry ->
                    val page = entry.toRoute<Route.WebViewGraph.WebView>()
                    // The back lambda pops this page off the controller's stack, which brings back
                    // the login route.
                    InfoScreen(InfoSlots(), page.customURL, { navigator.popBackStack() }, page.webPageType)
                }
            }
        }
        // setContent puts a ComposeView as the first child of the content frame; the !! and the
        // cast fail the test if it is missing.
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }

    @Test
    fun anOtplessLoginOfANewNumberOpensTheTrialOffer() = NetworkFixture(tmp.root, accessToken = "", refreshToken = "").use { net ->
        val db = AppDatabase.build(RuntimeEnvironment.getApplication(), "login-screen-test.db")
        val viewModel = loginViewModel(net, db)
        val screen = openLogin(viewModel)
        screen.awaitTree { "Get OTP" in it }

        // Points the otpless.url property at the fixture server's address before the code is asked
        // for.
        System.setProperty("otpless.url", net.server.url)
        assertTrue(screen.type("Mobile number", "9000000002"))
        // Waits until the tree shows the typed number in quotes, so Get OTP is clicked only after
        // the entry reached the field.
        screen.awaitTree { "\"9000000002\"" in it }
        assertTrue(screen.click("Get OTP"))
        screen.awaitTree { "Enter the OTP sent to 9000000002" in it }
        // The last request OtplessSdk recorded must carry the typed number.
        assertEquals("9000000002", OtplessSdk.requests.last())

        // A wrong code is refused; the code texted to the number signs in.
        val code = net.server.state.accounts().sentCode("9000000002")!!
        // Picks a wrong code that can never equal the real one: for a sent 4821 it types 0000, for
        // a sent 0000 it types 1111.
        assertTrue(screen.type("OTP", if (code == "0000") "1111" else "0000"))
        screen.awaitTree { "Invalid OTP" in it }
        assertTrue(screen.type("OTP", code))
        screen.awaitTree { "Home tab premium" in it }
        screen.awaitToast("You are logged-in successfully")
        // The fixture began with an empty access token, so a non-empty JWT_TOKEN shows that the
        // login stored a new one.
        assertTrue(runBlocking { net.dataStore.getData(DataStoreKey.JWT_TOKEN) }.isNotEmpty())
        db.close()
    }

    @Test
    fun thePrivacyLinkOpensThePolicyPageAndBackReturnsToLogin() = NetworkFixture(tmp.root, accessToken = "", refreshToken = "").use { net ->
        val settingsModule = module { single { AppSettings() } }
        // Makes an AppSettings single available from the global Koin context for this test; it is
        // unloaded after the back navigation.
        loadKoinModules(settingsModule)
        val db = AppDatabase.build(RuntimeEnvironment.getApplication(), "login-privacy-test.db")
        val screen = openLogin(loginViewModel(net, db))
        screen.awaitTree { "Get OTP" in it }

        assertTrue(screen.click("Privacy Policy"))
        val page = screen.awaitTree { "[WebView]" in it }
        // The page must show the quoted Privacy Policy title and no longer hold the login's Get
        // OTP; the tree text serves as the failure message.
        assertTrue(page, "\"Privacy Policy\"" in page && "Get OTP" !in page)

        assertTrue(screen.click("Back"))
        // Back ran popBackStack, so the login route is composed again.
        screen.awaitTree { "Get OTP" in it }
        unloadKoinModules(settingsModule)
        db.close()
    }
}

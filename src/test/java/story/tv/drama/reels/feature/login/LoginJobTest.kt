/*
 * Exercises both sign-in paths against a NetworkFixture server that starts with empty tokens. The
 * first is an OTP token login followed by the content-language sheet and a user-state fetch. The
 * second is a Truecaller consent flow run through TrueCallerResultHolder with a scripted SDK
 * object. The server's accounts helper issues the token or code that each flow then redeems. The
 * assertions compare the login response with what the use cases wrote to the data store.
 */
package story.tv.drama.reels.feature.login

import backend.accounts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.HttpClientFactory
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.auth.data.network.AuthService
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCaseImpl
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCaseImpl
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCaseImpl
import story.tv.drama.reels.feature.login.domain.model.LoginResponse
import story.tv.drama.reels.feature.login.domain.usecase.LoginViaTrueCallerUseCaseImpl
import story.tv.drama.reels.feature.login.domain.usecase.VerifyOtplessTokenUseCaseImpl
import unnamed.AuthRepositoryImpl
import unnamed.AuthResult
import unnamed.AuthSessionRepository
import unnamed.HttpRemoteSource
import unnamed.LanguageRepositoryImpl
import unnamed.TrueCallerAuthData
import unnamed.TrueCallerResultHolder
import unnamed.TrueCallerSdkApi

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun otpLoginThenChooseTheContentLanguage() = runBlocking {
        NetworkFixture(dir.root, accessToken = "", refreshToken = "").use { net ->
            val authService = AuthService(net.client)
            // The use case calls the backend and also stores the returned tokens in net.dataStore,
            // which the assertions below compare with the response.
            val login = VerifyOtplessTokenUseCaseImpl(AuthRepositoryImpl(authService, net.konnectivity), net.dataStore)
            // What the OTPless service hands the app after the user typed the OTP sent to a new number.
            val token = net.server.state.accounts().issueOtplessToken("9000000001")

            val response = login(token).getOrThrow()
            // A number not seen before comes back as a new user in the trial-eligible state.
            assertEquals("TRIAL_ELIGIBLE", response.userState)
            assertEquals(true, response.isNewUser)
            assertEquals(response.jwtToken, net.dataStore.getData(DataStoreKey.JWT_TOKEN))
            assertEquals(response.refreshToken, net.dataStore.getData(DataStoreKey.REFRESH_TOKEN))
            // A token signs in once.
            assertTrue(login(token).isFailure)

            // Signed in, as the login screen does next: the language sheet, then the user's state.
            HttpClientFactory.invalidateBearerTokens()
            val languages = LanguageRepositoryImpl(authService, net.konnectivity)
            val list = GetLanguageListUseCaseImpl(languages)().getOrThrow()
            assertEquals(listOf("Hindi", "English", "Tamil"), list.map { it.name })
            // single throws unless exactly one language is selected.
            assertEquals("Hindi", list.single { it.isSelected }.name)

            // 2L is the id that selects English, as the list read again on the next line shows.
            SubmitLanguageSelectionUseCaseImpl(languages)(2L, isSkipped = false).getOrThrow()
            assertEquals("English", GetLanguageListUseCaseImpl(languages)().getOrThrow().single { it.isSelected }.name)

            val userState = FetchUserStateUseCaseImpl(AuthSessionRepository(HttpRemoteSource(net.client), net.konnectivity), net.dataStore)
            // fetchUserState returns a flow; first() takes its first value, and the same state is
            // expected in the data store afterwards.
            assertEquals(UserState.TRIAL_ELIGIBLE, userState.fetchUserState().first())
            assertEquals(UserState.TRIAL_ELIGIBLE, net.dataStore.getUserState())
        }
    }

    @Test
    fun trueCallerConsentSignsTheKnownUserIn() = runBlocking {
        NetworkFixture(dir.root, accessToken = "", refreshToken = "").use { net ->
            val code = net.server.state.accounts().issueTrueCallerCode("9876543210")
            // The Truecaller sheet as the user answers it: shown, then consent for the number above.
            val sheet = object : TrueCallerSdkApi {
                override val codeVerifier = "verifier-1"
                override val deviceId = "device-1"
                // Reports the sheet as visible first, then success with the issued code as the
                // authorization data and a fixed state string.
                override suspend fun startVerification(onResult: suspend (AuthResult) -> Unit) {
                    onResult(AuthResult.OnTrueCallerVisible)
                    onResult(AuthResult.OnTrueCallerSuccess(TrueCallerAuthData(code), "state-1"))
                }
                override fun clear() = Unit
            }
            val manager = TrueCallerResultHolder(
                sheet,
                LoginViaTrueCallerUseCaseImpl(AuthRepositoryImpl(AuthService(net.client), net.konnectivity), net.dataStore),
            )
            val logins = mutableListOf<LoginResponse>()
            // The collector is launched before verification starts, and yield lets it reach
            // collect first, so an emission that is not replayed is not missed.
            val collecting = launch { manager.loginResults.collect { logins += it } }
            kotlinx.coroutines.yield()

            manager.startVerification()
            // Polls every 10 ms with no timeout until a login arrives, then cancels the collector;
            // without that, runBlocking would keep waiting for its child.
            while (logins.isEmpty()) kotlinx.coroutines.delay(10)
            collecting.cancel()

            // The issued number belongs to an existing account (user 1, no subscription), so
            // isNewUser is false.
            assertEquals(1L, logins.single().userId)
            assertEquals("NON_PREMIUM", logins.single().userState)
            assertEquals(false, logins.single().isNewUser)
            assertEquals(logins.single().jwtToken, net.dataStore.getData(DataStoreKey.JWT_TOKEN))
        }
    }
}

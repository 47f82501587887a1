/*
 * Starts the app with no session and signs in from its login screen through OTP, Google and
 * Truecaller. The fixture's server answers for the sign-in providers as well as the backend. Two
 * global switches cover the failure paths: GoogleAccountCredentialManager.account and
 * TrueCallerSdk.consents. Each test that changes one restores it in a finally block, so later
 * tests start from the default. The Truecaller tests share signInByTruecaller, which ends on the
 * content language sheet. From there they test choosing a language, skipping it, logging out and
 * leaving the plans tab. Each checks the toast and, where it applies, the language the server
 * stored for account 1.
 */
package unnamed

import backend.accounts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.NetworkFixture

/**
 * From the app's start with no session: MainActivity's login screen signs in through the
 * app's Koin, the first commit's OTPless client and the backend stand-in (which plays OTPless's,
 * Google's and Truecaller's side too).
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture

    @Before
    fun setUp() {
        // Empty tokens mean no stored session, so the app opens on the login screen.
        fixture = NetworkFixture(tmp.root, "", "")
        // Set before any startApp, so the OTPless client reads the fixture's server URL when it is
        // created.
        System.setProperty("otpless.url", fixture.server.url)
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    /**
     * A getter, so each read fetches the latest toast rather than one captured earlier.
     */
    private val lastToast get() = lastToastText()

    @Test
    fun otpSignInRefusesAWrongCodeAndTheTextedCodeSignsIn() {
        val screen = startApp()
        screen.awaitTree { "Get OTP" in it }
        assertTrue(screen.type("Mobile number", "9000000005"))
        // Waits until the typed number shows in the tree, so Get OTP sends the full number.
        screen.awaitTree { "\"9000000005\"" in it }
        screen.tap("Get OTP")
        screen.awaitTree { "Enter the OTP sent to 9000000005" in it }

        // Reads the code the server recorded for this number; !! fails the test at once if none
        // was sent.
        val code = fixture.server.state.accounts().sentCode("9000000005")!!
        // Types any code other than the real one, e.g. "4321" when the real code is "1234", else
        // "1234".
        assertTrue(screen.type("OTP", if (code == "1234") "4321" else "1234"))
        screen.awaitTree { "Invalid OTP" in it }
        assertTrue(screen.type("OTP", code))
        // A new number may still take the free trial: its offer opens.
        screen.awaitTree { "Choose your plan" in it && "Start Trial" in it }
        assertEquals("You are logged-in successfully", lastToast)
    }

    @Test
    fun googleOneTapSignsInWithTheDeviceAccountsIdToken() {
        val screen = startApp()
        screen.awaitTree { "Continue with Google" in it }
        screen.tap("Continue with Google")
        screen.awaitTree { "Choose your plan" in it && "Start Trial" in it }
        assertEquals("You are logged-in successfully", lastToast)
    }

    @Test
    fun aClosedGoogleAccountSheetStaysOnLoginWithItsMessage() {
        // With no account, the Google sheet behaves as if the user closed it.
        GoogleAccountCredentialManager.account = null
        try {
            val screen = startApp()
            screen.awaitTree { "Continue with Google" in it }
            screen.tap("Continue with Google")
            screen.awaitTree { "The user closed the account sheet" in it && "Get OTP" in it }
            assertEquals("Logging in with Google", lastToast)
        } finally {
            // Restored so later tests in the run can sign in with Google again.
            GoogleAccountCredentialManager.account = "viewer@example.com"
        }
    }

    /** Signs user 1 (9876543210, no plan, no content language) in by Truecaller consent. */
    private fun signInByTruecaller(): androidx.compose.ui.platform.ComposeView {
        val screen = startApp()
        screen.awaitTree { "Continue with Truecaller" in it }
        screen.tap("Continue with Truecaller")
        screen.awaitTree { "Choose your content language" in it }
        assertEquals("You are logged-in successfully", lastToast)
        return screen
    }

    @Test
    fun truecallerConsentSignsInTheKnownUser() {
        // User 1 has no content language yet: onboarding starts with the language sheet.
        val sheet = signInByTruecaller().printTree()
        assertTrue(sheet, "Hindi" in sheet && "English" in sheet && "Tamil" in sheet)
    }

    @Test
    fun theChosenContentLanguageIsSubmittedAndOnboardingGoesOn() {
        val screen = signInByTruecaller()
        screen.tap("English")
        // The check mark confirms the selection registered before Confirm is tapped.
        screen.awaitTree { "✓ English" in it }
        screen.tap("Confirm")
        screen.awaitTree { "Get OTP" !in it && "Choose your content language" !in it }
        assertEquals("Showing English Dramas", lastToast)
        // The server's account 1 now holds language id 2 after English was chosen.
        assertEquals(2L, fixture.server.state.accounts().account(1).languageId)
    }

    @Test
    fun afterALogoutTruecallerSignsTheUserInAgain() {
        // The first session's login view model is cleared at logout, so the new login screen's takes the consent.
        val screen = signInByTruecaller()
        screen.tap("Skip")
        screen.awaitTree { "Profile" in it && "Get OTP" !in it }
        screen.tap("Profile")
        screen.awaitTree { "Logout" in it }
        screen.tap("Logout")
        screen.awaitTree { "Continue with Truecaller" in it }
        screen.tap("Continue with Truecaller")
        screen.awaitTree { "Choose your content language" in it }
    }

    @Test
    fun leavingThePlansTabAfterASignInGoesToTheHomeTab() {
        val screen = signInByTruecaller()
        screen.tap("Skip")
        screen.awaitTree { "Premium" in it && "Get OTP" !in it }
        screen.tap("Premium")
        screen.awaitTree { "Choose your plan" in it }
        screen.tap("Back")
        screen.awaitTree { "Suggested for you" in it && "Choose your plan" !in it && "Get OTP" !in it }
    }

    @Test
    fun skippingTheLanguageSheetLeavesTheLanguageUnset() {
        val screen = signInByTruecaller()
        screen.tap("Skip")
        screen.awaitTree { "Get OTP" !in it && "Choose your content language" !in it }
        assertEquals("You are logged-in successfully", lastToast)
        // Skipping sends no language, so account 1's language stays null on the server.
        assertEquals(null, fixture.server.state.accounts().account(1).languageId)
    }

    @Test
    fun aRefusedTruecallerConsentStaysOnLoginWithItsMessage() {
        // A refused consent makes the Truecaller path fail; it is reset in finally.
        TrueCallerSdk.consents = false
        try {
            val screen = startApp()
            screen.awaitTree { "Continue with Truecaller" in it }
            screen.tap("Continue with Truecaller")
            screen.awaitTree { "Truecaller verification failed" in it && "Get OTP" in it }
        } finally {
            TrueCallerSdk.consents = true
        }
    }
}

/*
 * Exercises the Profile tab after startApp opens MainActivity with user 1's session stored. The
 * tests cover the shown plan and rows, logout, account deletion and a failed load. Each test makes
 * a NetworkFixture whose server state can fail chosen paths and records ended sessions, and closes
 * it afterwards. appStore reads the same DataStoreManager that storeUserSession wrote, to check
 * that logout cleared the token. Started activities are read from Robolectric's shadow of the
 * application, skipping the notification permission request that the Home tab opens first.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import com.ellevan.androidapp.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/**
 * From the app's start: MainActivity, the home page's Profile tab, then the
 * profile view model, its use cases, repository and service from the app's Koin modules, over the
 * backend stand-in (user 1: no plan, logout and delete allowed).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture
    /**
     * A getter, so the store is looked up in Koin each time it is read, not when the test object
     * is built.
     */
    private val appStore get() = GlobalContext.get().get<DataStoreManager>()

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
        storeUserSession()
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    private fun openProfile(): ComposeView {
        val screen = startApp()
        screen.awaitTree { "Profile" in it }
        screen.tap("Profile")
        return screen
    }

    @Test
    fun showsTheUsersPlanAndAccountRows() {
        val screen = openProfile()
        val tree = screen.awaitTree { "User ID 1" in it && "Subscribe" in it }
        assertTrue(tree, "No active plan" in tree && "Continue your drama" in tree)
        assertTrue(tree, "Logout" in tree && "Delete Account" in tree)
    }

    @Test
    fun loggingOutEndsTheSessionAndOpensLogin() {
        val screen = openProfile()
        screen.awaitTree { "Logout" in it }
        screen.tap("Logout")

        screen.awaitTree { "Get OTP" in it }
        // Logout must reach the server, which records the ended session under user ID "1", and
        // must empty the stored JWT.
        assertTrue("1" in fixture.server.state.payments.endedSessions)
        assertEquals("", runBlocking { appStore.getData(DataStoreKey.JWT_TOKEN) })
    }

    @Test
    fun deletingTheAccountOpensTheSupportMailWithTheServersHash() {
        val screen = openProfile()
        screen.awaitTree { "Delete Account" in it }
        screen.tap("Delete Account")

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Waits up to 10 s, idling the main looper each round so the delete call and the intent it
        // leads to can run; on timeout mail stays null and the !! below fails.
        val end = System.currentTimeMillis() + 10_000
        var mail: Intent? = null
        while (mail == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The Home tab's notification permission request opened first.
            mail = app.nextStartedActivity?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            Thread.sleep(20)
        }
        assertEquals(Intent.ACTION_SENDTO, mail!!.action)
        val link = mail.data.toString()
        // Only the subject's prefix is checked, up to the start of the hash the server returns;
        // the rest of the hash is not compared.
        assertTrue(link, link.startsWith("mailto:support@app.example?subject=Support request from user 1(del-1-"))
    }

    @Test
    fun aFailingProfileCallShowsRetry() {
        // The first profile call fails with 500, so the tab opens in its error state; tapping
        // Retry makes a second call, which succeeds.
        fixture.server.state.failNext("/user/v1/profile", 500)
        val screen = openProfile()
        screen.awaitTree { "Retry" in it }
        assertFalse("User ID 1" in screen.printTree())

        screen.tap("Retry")
        screen.awaitTree { "User ID 1" in it }
    }
}

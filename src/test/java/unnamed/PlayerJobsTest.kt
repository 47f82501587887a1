/*
 * Drives the started app through the player. openShow starts MainActivity with startApp, taps a
 * show on the Home tab and waits until episode 1 is at 0:01 of 0:03, and every test begins there.
 * A NetworkFixture is made before each test and closed after it, and its server state records the
 * watched and completed calls and can fail the next share call. awaitPlayback moves the main
 * looper's clock on, so the three-second video progresses. The picture-in-picture test sends
 * broadcasts to the app's own package and reads isPlaying from the PlayerController in Koin's
 * global context.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.platform.ComposeView
import backend.FeedPaths
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * From the app's start (MainActivity, a show tapped on the Home tab, the player playing the
 * backend stand-in's three-second video): watch progress and the show's end, share, picture-in-picture actions.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // These two tokens match the ones storeUserSession writes for user 1.
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
        storeUserSession()
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    private fun openShow(title: String): ComposeView {
        val screen = startApp()
        screen.awaitTree { title in it }
        screen.tap(title)
        screen.awaitPlayback { "Episode 1: $title - Episode 1" in it && "0:01 / 0:03" in it }
        return screen
    }

    /**
     * setPackage restricts the broadcast to this app's receivers; the action string is the whole
     * message, with no extras.
     */
    private fun pip(action: String) = app.sendBroadcast(Intent(action).setPackage(app.packageName))

    @Test
    fun progressReachesTheWatchHistoryAndTheShowsEndAsksForSuggestions() {
        val screen = openShow("Return of the Dragon King")
        // Only checks that at least one WATCHED call reached the server, not what it carried.
        screen.awaitPlayback { fixture.server.state.received(FeedPaths.WATCHED).isNotEmpty() }

        // Skipping 10 s overshoots the 3 s episode, which moves the player on to episode 2.
        screen.tap("+10s")
        screen.awaitPlayback { "Episode 2: Return of the Dragon King - Episode 2" in it && "0:01 / 0:03" in it }
        // The second skip ends the last episode, which must show the Up next suggestions and send
        // exactly one COMPLETED call.
        screen.tap("+10s")
        val end = screen.awaitPlayback { "Up next" in it }
        assertTrue(end, "The Hidden Heiress" in end)
        assertEquals(1, fixture.server.state.received(FeedPaths.COMPLETED).size)

        // The watched call sent earlier is expected to put the show under My List's Watch History.
        screen.tap("Back")
        screen.awaitTree { "My List" in it }
        screen.tap("My List")
        screen.awaitTree { "Watch History" in it }
        screen.tap("Watch History")
        screen.awaitTree { "Return of the Dragon King" in it }
    }

    @Test
    fun shareOpensTheShareSheetWithTheShowsTextOrSaysItFailed() {
        val screen = openShow("The Hidden Heiress")
        screen.tap("Share")
        var started: Intent? = null
        // The Home tab's notification permission request opened first.
        screen.awaitPlayback {
            started = shadowOf(app).nextStartedActivity?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            started != null
        }
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        // The chooser wraps the share intent, so the text sits in the intent under EXTRA_INTENT,
        // built from the show's title and link.
        val sent = started!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Watch The Hidden Heiress on the app: https://app.example/shows/s1", sent.getStringExtra(Intent.EXTRA_TEXT))

        // failNext makes the server answer the next SHARE call with 500, so the second tap must
        // give a toast instead of a chooser.
        fixture.server.state.failNext(FeedPaths.SHARE, 500)
        screen.tap("Share")
        screen.awaitPlayback { lastToastText() == "Failed to get share details." }
    }

    @Test
    fun pictureInPictureActionsPauseRewindAndPlay() {
        val screen = openShow("The Hidden Heiress")
        val player = GlobalContext.get().get<PlayerController>()

        // Pause must both flip the button to Play and stop the shared PlayerController.
        pip("PIP_ACTION_PAUSE")
        screen.awaitPlayback { "Play" in it && !player.isPlaying.value }
        pip("PIP_ACTION_REWIND")
        screen.awaitPlayback { "0:00 / 0:03" in it }
        pip("PIP_ACTION_PLAY")
        screen.awaitPlayback { "Pause" in it && player.isPlaying.value }
        // Forward must reach episode 2, so it goes past the end of the 3 s episode.
        pip("PIP_ACTION_FORWARD")
        screen.awaitPlayback { "Episode 2: The Hidden Heiress - Episode 2" in it }
    }
}

package unnamed

import androidx.compose.ui.platform.ComposeView
import backend.FeedPaths
import com.ellevan.androidapp.MainActivity
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.NetworkFixture

/**
 * From the app's start: MainActivity, a show tapped on the Home tab, then the episode
 * route's view model, use case, repository and service from the app's Koin modules, over the backend
 * stand-in (user 1; "The Hidden Heiress" has six episodes, three free, four a page).
 */
@RunWith(RobolectricTestRunner::class)
class EpisodeScreenTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
        storeUserSession()
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    /** Starts the app at MainActivity and taps the show on the Home tab. */
    private fun openShow(): ComposeView {
        val screen = startApp()
        screen.awaitTree { "The Hidden Heiress" in it }
        screen.tap("The Hidden Heiress")
        screen.awaitTree { "Episode 1: The Hidden Heiress - Episode 1" in it }
        return screen
    }

    private fun stored(path: String): String = runBlocking { fixture.client.get(path).bodyAsText() }

    @Test
    fun theEpisodeVideoPlaysPausesSkipsAndMovesToTheNextEpisodeAtItsEnd() {
        val screen = openShow()
        val player = GlobalContext.get().get<PlayerController>()
        // The stand-in's three-second video plays from the start.
        screen.awaitPlayback { "0:01 / 0:03" in it && player.isPlaying.value }

        screen.tap("Pause")
        screen.awaitPlayback { "Play" in it && !player.isPlaying.value }
        val paused = screen.awaitPlayback { true }
        assertTrue(paused, "0:01 / 0:03" in paused)

        screen.tap("-10s")
        screen.awaitPlayback { "0:00 / 0:03" in it }
        screen.tap("Play")
        screen.awaitPlayback { "Pause" in it && player.isPlaying.value }

        // +10 s runs past the end: the next episode plays.
        screen.tap("+10s")
        val next = screen.awaitPlayback { "Episode 2: The Hidden Heiress - Episode 2" in it && "Pause" in it }
        assertFalse(next, "Episode 1: The Hidden Heiress - Episode 1" in next)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndItsRetryPlaysTheShow() {
        fixture.server.state.failNext(FeedPaths.INFO, 500)
        val screen = startApp()
        screen.awaitTree { "The Hidden Heiress" in it }
        screen.tap("The Hidden Heiress")
        screen.awaitTree { "Something went wrong Please try again" in it }

        screen.tap("Something went wrong Please try again")
        screen.awaitPlayback { "Episode 1: The Hidden Heiress - Episode 1" in it && "0:01 / 0:03" in it }
    }

    @Test
    fun thePlayersSettingsControlOpensTheVideoPlayerSettings() {
        val screen = openShow()
        screen.awaitPlayback { "Settings" in it }
        screen.tap("Settings")
        screen.awaitTree { "Data Saver" in it }
    }

    @Test
    fun theSeekBarMovesThePlaybackPosition() {
        val screen = openShow()
        screen.awaitPlayback { "0:01 / 0:03" in it }
        screen.tap("Pause")
        screen.awaitPlayback { "Play" in it }

        assertTrue(screen.type("Seek", "2500"))
        screen.awaitPlayback { "0:02 / 0:03" in it }
    }

    @Test
    fun aShowOpensAtItsFirstEpisodeAndALikeReachesTheStandIn() {
        val screen = openShow()
        // The first page: four episodes, the fourth locked for a user without a subscription.
        val tree = screen.awaitTree { "4. The Hidden Heiress - Episode 4 (locked)" in it }
        assertTrue(tree, "3. The Hidden Heiress - Episode 3\"" in tree)

        screen.tap("Like")
        screen.awaitTree { "Liked" in it }
        assertTrue("\"lkd\":true" in stored("feed/v1/episodes?showId=s1"))

        screen.tap("Liked")
        screen.awaitTree { "Liked" !in it && "Like" in it }
        assertFalse("\"lkd\":true" in stored("feed/v1/episodes?showId=s1"))
    }

    @Test
    fun theMyListToggleAddsTheShowToMyListAndTakesItOff() {
        val screen = openShow()
        // The list button keeps its "My List" caption; its icon tells the state.
        screen.tap("My List")
        screen.awaitTree { "The Hidden Heiress" in stored("content/v1/section/my_list") }
        // The stand-in stores the show before its answer reaches the screen's state: let the answer land.
        val answered = System.currentTimeMillis() + 1_000
        screen.awaitTree { System.currentTimeMillis() > answered }

        screen.tap("My List")
        screen.awaitTree { "The Hidden Heiress" !in stored("content/v1/section/my_list") }
    }
}

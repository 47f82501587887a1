/*
 * Drives the whole app under Robolectric as user 2 through the home page's Explore tab, using the
 * fixture's server for every call. setUp writes tokens, session id and premium state into the data
 * store before any test starts the app. The tokens match the ones the fixture was built with. Each
 * test waits on the printed tree after every tap, so the next tap only runs once the screen has
 * caught up. The like test then reads the server's episode list with the fixture's own HTTP client
 * to see what the app sent.
 */
package unnamed

import backend.BackendPaths
import backend.FeedPaths
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

/**
 * From the app's start: user 2 (premium) has the Explore tab on the home page, whose ExploreScreen (over
 * ExploreViewModel from the app's Koin) shows the backend stand-in's explore feed one show at a time.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreScreenTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-2", "refresh-2")
        // Runs after the fixture exists and before startApp, so the app finds a stored session on
        // launch.
        storeUserSession {
            setData(DataStoreKey.JWT_TOKEN, "access-2")
            setData(DataStoreKey.REFRESH_TOKEN, "refresh-2")
            setData(DataStoreKey.SESSION_ID, 2L)
            setData(DataStoreKey.USER_STATE, UserState.PREMIUM_ACTIVE.value)
        }
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    @Test
    fun exploreShowsTheFirstShowSwipesToTheNextAndALikeReachesTheBackend() {
        val screen = startApp()
        // The tab has to be in the tree before it can be tapped, so the test waits for its label
        // first.
        screen.awaitTree { "Explore" in it }
        screen.tap("Explore")
        screen.awaitTree { "The Hidden Heiress" in it && "Like" in it && "Save" in it && "Share" in it }

        screen.tap("Swipe up")
        screen.awaitTree { "Return of the Dragon King" in it && "The Hidden Heiress" !in it }
        screen.tap("Like")
        screen.awaitTree { "Liked" in it }
        // The stand-in now lists user 2's first episode of that show as liked.
        val episodes = runBlocking {
            // Asks the server directly for show s3's episodes. The path loses its leading slash so
            // it can be appended to server.url.
            fixture.client.get(fixture.server.url + FeedPaths.EPISODES.removePrefix("/")) { parameter("showId", "s3") }.bodyAsText()
        }
        // Matches raw JSON text; the body is the failure message so a mismatch shows what the
        // server returned.
        assertTrue(episodes, "\"contentId\":\"s3-e1\"" in episodes && "\"lkd\":true" in episodes)
    }

    @Test
    fun theRecommendCardOpensAShowOnTheEpisodeScreen() {
        val screen = startApp()
        screen.awaitTree { "Explore" in it }
        screen.tap("Explore")
        screen.awaitTree { "The Hidden Heiress" in it }
        // The stand-in puts the card after every third episode.
        for (next in listOf("Return of the Dragon King", "The Billionaire's Secret Twins", "Recommend more Stories")) {
            screen.tap("Swipe up")
            screen.awaitTree { next in it }
        }
        // The card's shows are checked before one is tapped, so the tap finds its target.
        screen.awaitTree { "Midnight Contract" in it && "Crimson Throne" in it }

        screen.tap("Midnight Contract")
        screen.awaitTree { "Episode 1: Midnight Contract - Episode 1" in it }
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheFeed() {
        // Set before the app starts so the first Explore feed load fails with 500; the load after
        // Retry is expected to succeed.
        fixture.server.state.failNext(BackendPaths.EXPLORE_FEED, 500)
        val screen = startApp()
        screen.awaitTree { "Explore" in it }
        screen.tap("Explore")
        screen.awaitTree { "Something went wrong Please try again" in it }

        screen.tap("Retry")
        screen.awaitTree { "The Hidden Heiress" in it && "Something went wrong" !in it }
    }
}

package unnamed

import androidx.compose.ui.platform.ComposeView
import backend.BackendPaths
import com.ellevan.androidapp.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.NetworkFixture

/**
 * From the app's start: MainActivity opens the home page on its Home tab, whose
 * HomeTabViewModel (from the app's Koin) loads categories, the layout and each section's shows
 * from the backend stand-in (user 1).
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabScreenTest {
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

    private fun start(): ComposeView {
        return startApp()
    }

    @Test
    fun theHomeTabShowsTheSectionsTheCategoriesAndSeeAllOpensTheWholeSection() {
        val screen = start()
        val home = screen.awaitTree {
            "Trending Now" in it && "Crimson Throne" in it && "New Releases" in it && "Ghost Detective" in it &&
                "CEO Stories" in it
        }
        // Continue watching (user 1's last show) and the suggested show.
        assertTrue(home, "Continue watching" in home && "Midnight Contract" in home)
        assertTrue(home, "Suggested for you" in home && "The Billionaire's Secret Twins" in home)

        // A category chip shows that category's shows alone; the first category brings the sections back.
        screen.tap("Romance")
        screen.awaitTree { "Trending Now" !in it && "Fake Wife, Real Love" in it && "Crimson Throne" !in it }
        screen.tap("All")
        screen.awaitTree { "Trending Now" in it && "Crimson Throne" in it }

        screen.tap("See all")
        screen.awaitTree { "Trending Now" in it && "Fake Wife, Real Love" in it && "Romance" !in it }
    }

    @Test
    fun aFailingLayoutCallShowsTheErrorAndRetryLoadsTheSections() {
        fixture.server.state.failNext(BackendPaths.HOME_LAYOUT, 500)
        val screen = start()
        screen.awaitTree { "Failed to load home data" in it }

        screen.tap("Retry")
        screen.awaitTree { "Trending Now" in it && "Crimson Throne" in it }
    }

    @Test
    fun theFeaturedSectionShowsAndTheListRestingOnTheAllDramasChunksPinsThatSection() {
        val screen = start()
        val home = screen.awaitTree { "Featured for you" in it && "CEO Stories" in it }
        assertTrue(home, "Second Chance at Love" in home.substringAfter("Featured for you"))

        // Once the list rests on the mixed section's chunks, its title and "Back to top" stay above the list.
        screen.awaitPlayback { "Back to top" in it }
        screen.tap("Back to top")
        screen.awaitPlayback { "Back to top" in it && "Trending Now" in it }
    }

    @Test
    fun withoutChunksOfTheAllDramasSectionNothingIsPinned() {
        fixture.server.state.failNext(BackendPaths.section("all"), 500)
        val screen = start()
        var rounds = 0
        val home = screen.awaitPlayback { "Featured for you" in it && ++rounds > 15 }
        assertFalse(home, "Back to top" in home)
    }

    @Test
    fun aSectionWhoseShowsFailToLoadOffersRetryWhichLoadsThem() {
        fixture.server.state.failNext(BackendPaths.section("trending"), 500)
        val screen = start()
        val home = screen.awaitTree { "Trending Now" in it && "Retry" in it }
        assertFalse(home, "Return of the Dragon King" in home.substringAfter("Trending Now").substringBefore("New Releases"))

        screen.tap("Retry")
        screen.awaitTree { "Retry" !in it && "Return of the Dragon King" in it.substringAfter("Trending Now").substringBefore("New Releases") }
    }
}

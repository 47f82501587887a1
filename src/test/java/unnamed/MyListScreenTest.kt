/*
 * setUp creates the fixture with user 1's tokens and stores the session; tearDown closes the
 * fixture. openMyList starts the app and taps the tab. Tests change or fail the server's data
 * through the fixture's client and state, either before or after acting on the screen. They then
 * compare the screen text with what stored reads back from the server.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ellevan.androidapp.MainActivity
import story.tv.drama.reels.core.data.NetworkFixture

/**
 * From the app's start: MainActivity, the home page's My List tab, then the screen's
 * view model, use case, repository and service from the app's Koin modules, over the backend
 * stand-in (user 1: two saved shows, one watched).
 */
@RunWith(RobolectricTestRunner::class)
class MyListScreenTest {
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

    /** Starts the app at MainActivity and opens the My List tab from the home page's bottom bar. */
    private fun openMyList(): ComposeView {
        val screen = startApp()
        screen.awaitTree { "My List" in it }
        screen.tap("My List")
        return screen
    }

    /**
     * Raw text of a list section as the server now holds it, read through the fixture's client;
     * runBlocking waits for the response.
     */
    private fun stored(listId: String): String = runBlocking {
        fixture.client.get("content/v1/section/$listId").bodyAsText()
    }

    @Test
    fun showsTheSavedShowsAndTheWatchHistoryOrTheEmptyListText() {
        // Removing s8 from watch_history through the API before the app starts leaves that list
        // empty, so the Watch History tab must show the empty-list text.
        runBlocking {
            fixture.client.post("mylist/v1/remove") {
                contentType(ContentType.Application.Json)
                setBody("""{"showId":"s8","listId":"watch_history"}""")
            }
        }
        val screen = openMyList()
        screen.awaitTree { "Midnight Contract" in it && "Second Chance at Love" in it }

        screen.tap("Watch History")
        val history = screen.awaitTree { "Start adding your favourite dramas to see them here" in it }
        assertFalse(history, "Midnight Contract" in history)
    }

    @Test
    fun removingAShowThroughTheDialogTakesItOffTheScreenAndTheStandIn() {
        val screen = openMyList()
        screen.awaitTree { "Midnight Contract" in it }

        // Label of the row's remove control; it opens a confirmation dialog instead of removing at
        // once.
        screen.tap("Remove Midnight Contract")
        screen.awaitTree { "Remove from your list?" in it }
        screen.tap("Remove")

        val after = screen.awaitTree { "Midnight Contract" !in it && "Second Chance at Love" in it }
        assertFalse(after, "Remove from your list?" in after)
        // Checks the server's copy as well as the screen.
        assertFalse("Midnight Contract" in stored("my_list"))
        assertTrue("Second Chance at Love" in stored("my_list"))
    }

    @Test
    fun aFailingLayoutCallShowsTheErrorState() {
        // Only the next layout call fails with 500, so the Retry that follows loads the list.
        fixture.server.state.failNext("/mylist/v1/layout", 500)
        val screen = openMyList()
        screen.awaitTree { "Failed to load My List" in it }

        screen.tap("Retry")
        screen.awaitTree { "Midnight Contract" in it }
    }
}

package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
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
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCaseImpl
import story.tv.drama.reels.feature.mylist.data.network.MyListService
import story.tv.drama.reels.feature.mylist.data.repository.MyListRepositoryImpl
import story.tv.drama.reels.feature.mylist.domain.usecase.MyListUseCaseImpl
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel

/**
 * Jobs 24 and 25: the My List screen, composed on the Compose stand-in, over its view model, use
 * case, repository and services and the backend stand-in (user 1: two saved shows, one watched).
 */
@RunWith(RobolectricTestRunner::class)
class MyListScreenTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture
    private val myListModule = module {
        factory { params ->
            MyListViewModel(
                MyListUseCaseImpl(MyListRepositoryImpl(MyListService(fixture.client), fixture.konnectivity)),
                GetSectionContentUseCaseImpl(SectionServiceHolder(SectionContentApiService(fixture.client), fixture.konnectivity)),
                fixture.konnectivity, HapticFeedback(null), params.get(), AnalyticsManager(),
            )
        }
    }

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
        loadKoinModules(myListModule)
    }

    @After
    fun tearDown() {
        unloadKoinModules(myListModule)
        fixture.close()
    }

    private fun openMyList(): ComposeView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navigator = NavigatorHolder(NavHostController(activity))
        activity.setContent {
            // Defaults (bits 1, 8, 16): no modifier, no back button, the screen name "my_list_tab".
            MyListScreenKt.MyListScreen(null, {}, navigator, null, null, currentComposer as Composer, 0, 1 or 8 or 16)
        }
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }

    private fun ComposeView.awaitTree(check: (String) -> Boolean): String {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val tree = printTree()
            if (check(tree)) return tree
            check(System.currentTimeMillis() < end) { "timed out; the screen shows:\n$tree" }
            Thread.sleep(20)
        }
    }

    private fun ComposeView.tap(label: String) {
        assertTrue("no \"$label\" on:\n${printTree()}", click(label))
    }

    private fun stored(listId: String): String = runBlocking {
        fixture.client.get("content/v1/section/$listId").bodyAsText()
    }

    @Test
    fun showsTheSavedShowsAndTheWatchHistoryOrTheEmptyListText() {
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

        screen.tap("Remove Midnight Contract")
        screen.awaitTree { "Remove from your list?" in it }
        screen.tap("Remove")

        val after = screen.awaitTree { "Midnight Contract" !in it && "Second Chance at Love" in it }
        assertFalse(after, "Remove from your list?" in after)
        assertFalse("Midnight Contract" in stored("my_list"))
        assertTrue("Second Chance at Love" in stored("my_list"))
    }

    @Test
    fun aFailingLayoutCallShowsTheErrorState() {
        fixture.server.state.failNext("/mylist/v1/layout", 500)
        val screen = openMyList()
        screen.awaitTree { "Failed to load My List" in it }

        screen.tap("Retry")
        screen.awaitTree { "Midnight Contract" in it }
    }
}

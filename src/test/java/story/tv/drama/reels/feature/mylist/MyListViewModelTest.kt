package story.tv.drama.reels.feature.mylist

import android.os.Looper
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import androidx.paging.PagingData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCaseImpl
import story.tv.drama.reels.feature.mylist.data.network.MyListService
import story.tv.drama.reels.feature.mylist.data.repository.MyListRepositoryImpl
import story.tv.drama.reels.feature.mylist.domain.usecase.MyListUseCaseImpl
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel
import unnamed.ContentItem
import unnamed.AnalyticsManager
import unnamed.ComposeModifier2
import unnamed.HapticFeedback
import unnamed.MyListAction
import unnamed.SectionServiceHolder

/** My List through the view model, the real use case, repository and services, and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyListViewModelTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture
    private lateinit var viewModel: MyListViewModel
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
        val content = GetSectionContentUseCaseImpl(SectionServiceHolder(SectionContentApiService(fixture.client), fixture.konnectivity))
        viewModel = MyListViewModel(
            MyListUseCaseImpl(MyListRepositoryImpl(MyListService(fixture.client), fixture.konnectivity)),
            content, fixture.konnectivity, HapticFeedback(RuntimeEnvironment.getApplication()), "my_list_tab", AnalyticsManager(),
        )
    }

    @After
    fun tearDown() {
        scope.cancel()
        fixture.close()
    }

    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The titles a list shows, as the screen's paging list would present them. */
    private fun titlesOf(flow: Flow<PagingData<ContentItem>>): () -> List<String> {
        val presenter = object : PagingDataPresenter<ContentItem>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ContentItem>) {}
        }
        scope.launch { flow.collectLatest { presenter.collectFrom(it) } }
        return { presenter.snapshot().items.map { (it as ComposeModifier2).name } }
    }

    private fun serverTitles(listId: String): String = runBlocking {
        fixture.client.get("content/v1/section/$listId/content").bodyAsText()
    }

    @Test
    fun showsTheSavedShowsAndTheWatchHistory() {
        viewModel.onAction(MyListAction.ForceRefresh)
        until { viewModel.state.value.sections.isNotEmpty() }
        assertEquals(listOf("My List", "Watch History"), viewModel.state.value.tabTitles)
        val saved = titlesOf(viewModel.state.value.myListPagingFlow)
        val history = titlesOf(viewModel.state.value.continueWatchingPagingFlow)
        until { saved().isNotEmpty() && history().isNotEmpty() }
        assertEquals(listOf("Midnight Contract", "Second Chance at Love"), saved())
        assertEquals(listOf("Ghost Detective"), history())
    }

    @Test
    fun removingAShowThroughTheDialogTakesItOffTheListAndTheServer() {
        viewModel.onAction(MyListAction.ForceRefresh)
        until { viewModel.state.value.sections.isNotEmpty() }
        val saved = titlesOf(viewModel.state.value.myListPagingFlow)
        until { saved().size == 2 }

        viewModel.onAction(MyListAction.ShowRemoveDialog("s2", viewModel.state.value.sections.first()))
        assertEquals(true, viewModel.state.value.showRemoveDialog)
        viewModel.onAction(MyListAction.ConfirmRemoveItem)

        assertFalse(viewModel.state.value.showRemoveDialog)
        until { saved() == listOf("Second Chance at Love") }
        assertFalse("Midnight Contract" in serverTitles("my_list"))
    }

    @Test
    fun aFailingLayoutCallShowsTheErrorState() {
        fixture.server.state.failNext("/mylist/v1/layout", 500)
        viewModel.onAction(MyListAction.ForceRefresh)
        until { viewModel.state.value.error != null }
        assertEquals("Failed to load My List", viewModel.state.value.error)
        assertEquals(emptyList<Any>(), viewModel.state.value.sections)
    }
}

/*
 * Tests how discovery code behaves on failure and at page ends, using DiscoveryFixture's signed-in
 * network chain. Section and home-layout failures come back as failed Results rather than thrown
 * errors. SearchViewModel ignores blank queries and, when offline, shows a toast instead of
 * starting a search. SearchPagingSource numbers its pages from 0 and stops after a page shorter
 * than the load size.
 */
package story.tv.drama.reels.feature.discovery

import androidx.paging.PagingSource
import backend.BackendPaths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.domain.model.ServerException
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.hometab.data.network.HomeApiService
import story.tv.drama.reels.feature.search.data.network.SearchApiService
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchInitUseCaseImpl
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCaseImpl
import story.tv.drama.reels.feature.search.presentation.SearchPagingSource
import story.tv.drama.reels.feature.search.presentation.SearchViewModel
import unnamed.AnalyticsManager
import unnamed.HapticFeedback
import unnamed.HomeRepository2
import unnamed.NetworkConnection
import unnamed.SearchRepositoryImpl
import unnamed.SearchTab
import unnamed.SubmitSearchAction
import unnamed.lastToastText

@RunWith(RobolectricTestRunner::class)
class DiscoveryRulesTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun failuresComeBackAsResultsAndOfflineSearchKeepsTheScreen() = runBlocking {
        DiscoveryFixture(dir.root).use { fx ->
            fx.net.server.state.failNext(BackendPaths.section("trending"), 503)
            // The failure is emitted as a Result in the flow rather than thrown, and
            // ServerException keeps the 503.
            val failed = fx.sectionContent.getSectionContentWithPaging("trending", 0, 5).first().exceptionOrNull()
            assertTrue(failed is ServerException && failed.code == 503)

            fx.net.server.state.failNext(BackendPaths.HOME_LAYOUT, 500)
            assertTrue(HomeRepository2(HomeApiService(fx.net.client), fx.net.konnectivity).getHomeLayout().isFailure)

            val repository = SearchRepositoryImpl(SearchApiService(fx.net.client), fx.net.konnectivity, RecentSearches())
            val vm = SearchViewModel(
                fx.sectionContent, GetSearchInitUseCaseImpl(repository), GetSearchQueryUseCaseImpl(repository),
                repository, fx.net.konnectivity, AnalyticsManager(), HapticFeedback(null), noExperiments,
            )
            // The view model loads its initial sections on its own; waiting for them keeps the
            // checks below from racing that load.
            awaitMain { !vm.state.value.isInitLoading && vm.state.value.firstSection.isNotEmpty() }
            // A blank query does nothing at all.
            vm.onAction(SubmitSearchAction("   "))
            // The screen stays on the initial tab.
            assertEquals(SearchTab.INITIAL, vm.state.value.currentTab)

            fx.net.konnectivity.update(NetworkConnection.NONE)
            // Offline, section content fails with NoInternetException without the server being
            // asked.
            assertTrue(fx.sectionContent.getSectionContentWithPaging("new", 0, 5).first().exceptionOrNull() is NoInternetException)
            vm.onAction(SubmitSearchAction("love"))
            // The offline submit creates no paging flow, so the results view never starts.
            assertNull(vm.state.value.searchPagingFlow)
            // The toast is posted through the main thread, so the main looper must run before it
            // shows up.
            awaitMain { lastToastText() == BaseViewModel.NO_INTERNET_MESSAGE }
        }
    }

    @Test
    fun searchPagesEndOnAShortPage() = runBlocking {
        DiscoveryFixture(dir.root).use { fx ->
            val repository = SearchRepositoryImpl(SearchApiService(fx.net.client), fx.net.konnectivity, RecentSearches())
            val source = SearchPagingSource(GetSearchQueryUseCaseImpl(repository), "revenge")
            // A refresh with no key loads page 0 with a load size of 2: two items, next key 1 and
            // no previous page.
            val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
            assertEquals(2, first.data.size)
            assertEquals(1, first.nextKey)
            assertNull(first.prevKey)
            // Page 1 returns 1 item, fewer than the requested 2, so the next key is null and
            // paging stops; the previous key points back to page 0.
            val last = source.load(PagingSource.LoadParams.Append(1, 2, false)) as PagingSource.LoadResult.Page
            assertEquals(1, last.data.size)
            assertNull(last.nextKey)
            assertEquals(0, last.prevKey)
        }
    }
}

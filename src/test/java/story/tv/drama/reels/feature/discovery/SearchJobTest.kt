/*
 * Drives the search screen's view model end to end. A repository over the real API service and
 * HTTP client from DiscoveryFixture backs both search use cases. The test checks the initial
 * sections, submits a query, pages through the results, clicks one and then returns to the initial
 * tab. awaitMain pumps the main looper between steps because the view model's state updates arrive
 * there. The click happens while PagedItems is still open, since the result items are read from
 * it.
 */
package story.tv.drama.reels.feature.discovery

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.feature.search.data.network.SearchApiService
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchInitUseCaseImpl
import story.tv.drama.reels.feature.search.domain.usecase.GetSearchQueryUseCaseImpl
import story.tv.drama.reels.feature.search.presentation.SearchViewModel
import unnamed.AnalyticsManager
import unnamed.HapticFeedback
import unnamed.SearchEffect
import unnamed.SearchResultClickAction
import unnamed.SearchTab
import unnamed.SelectTabAction
import unnamed.SubmitSearchAction
import unnamed.SearchRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class SearchJobTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun searchShowsSectionsThenPagedResultsAndOpensAShow() {
        DiscoveryFixture(dir.root).use { fx ->
            val repository = SearchRepositoryImpl(SearchApiService(fx.net.client), fx.net.konnectivity, RecentSearches())
            val vm = SearchViewModel(
                fx.sectionContent, GetSearchInitUseCaseImpl(repository), GetSearchQueryUseCaseImpl(repository),
                repository, fx.net.konnectivity, AnalyticsManager(), HapticFeedback(null), noExperiments,
            )
            awaitMain { vm.state.value.firstSection.isNotEmpty() }
            assertEquals("Trending Searches", vm.state.value.firstSectionTitle)
            assertEquals("Return of the Dragon King", vm.state.value.firstSection.first().name)
            assertEquals(listOf("s7", "s8", "s4"), vm.state.value.secondSection.map { it.id })

            vm.onAction(SubmitSearchAction("revenge"))
            // The tab switch and the new paging flow are asserted without waiting, so
            // SubmitSearchAction must set them before it returns; the !! below relies on that.
            assertEquals(SearchTab.RESULT, vm.state.value.currentTab)
            PagedItems(vm.state.value.searchPagingFlow!!).use { results ->
                awaitMain { results.items().isNotEmpty() }
                // Compared as a set, so the order in which the backend ranks the matches does not
                // matter.
                assertEquals(setOf("s1", "s3", "s6"), results.items().map { it.id }.toSet())
                vm.onAction(SearchResultClickAction(results.items().first(), 0, "search"))
            }
            awaitMain { vm.state.value.recentSearches.isNotEmpty() }
            assertEquals(listOf("revenge"), vm.state.value.recentSearches)
            // first() suspends until the view model emits, and the OpenShow from the click is
            // expected as the next effect.
            val effect = runBlocking { vm.sideEffect.first() }
            assertTrue(effect is SearchEffect.OpenShow)

            vm.onAction(SelectTabAction(SearchTab.INITIAL))
            // Going back to INITIAL clears the query and drops the paging flow, so a later search
            // starts from a fresh one.
            assertEquals("", vm.state.value.query)
            assertEquals(null, vm.state.value.searchPagingFlow)
        }
    }
}

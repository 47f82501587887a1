/*
 * Tests ExploreViewModel against the fixture server. The view model loads the first feed page when
 * it is built and places a recommendation card into the list. It loads the next page when the user
 * nears the end and reports watched episodes, which changes the server's continue-watching show. A
 * failed first page sets an error message, and Retry loads the page again and clears the error.
 */
package story.tv.drama.reels.feature.discovery

import backend.BackendPaths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCaseImpl
import story.tv.drama.reels.feature.explore.data.network.ExploreService
import story.tv.drama.reels.feature.explore.data.repository.ExploreRepositoryImpl
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.domain.usecase.ExploreUseCaseImpl
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import unnamed.AnalyticsManager
import unnamed.ExploreAction
import unnamed.HapticFeedback

@RunWith(RobolectricTestRunner::class)
class ExploreJobTest {
    @get:Rule
    val dir = TemporaryFolder()

    /**
     * The view model starts loading its first page on construction; the tests only wait for it.
     */
    private fun DiscoveryFixture.exploreViewModel() = ExploreViewModel(
        ExploreUseCaseImpl(ExploreRepositoryImpl(ExploreService(net.client), net.konnectivity)),
        net.konnectivity, AnalyticsManager(), HapticFeedback(null),
    )

    @Test
    fun exploreFeedPagesWithInterstitialsAndAWatchedShowBecomesContinueWatching() {
        DiscoveryFixture(dir.root).use { fx ->
            val vm = fx.exploreViewModel()
            // awaitMain runs the main looper until the first page is in the state.
            awaitMain { vm.state.value.items.isNotEmpty() }
            val first = vm.state.value.items
            // Ten episodes, with a recommendation card after every third.
            assertEquals(10, first.count { it is ExploreFeed })
            // Positions 0 to 2 hold episodes and position 3 holds the first card.
            assertEquals("Recommend more Stories", (first[3] as ExploreInterstitial).text)
            assertEquals("s1", (first[0] as ExploreFeed).explore.showInfo.id)
            // The counter reads 1 here, matching the one episode (the tenth) that follows the last
            // card of the first page.
            assertEquals(1, vm.interstitialCounter())

            // Nearing the end loads the next page, which picks up the interstitial count.
            vm.onAction(ExploreAction.PageChanged(first.size - 2))
            // Waits until the appended page is in the list.
            awaitMain { vm.state.value.items.size > first.size }
            // The new page starts with episodes 11 and 12, so the card after the twelfth episode
            // lands at first.size + 2.
            assertTrue(vm.state.value.items[first.size + 2] is ExploreInterstitial)

            val continueWatching = FetchShowUseCaseImpl(fx.content)
            // Before anything is watched, the server's continue-watching show is s2.
            assertEquals("s2", runBlocking { continueWatching.fetchShow("cw").first()!!.id })
            vm.onAction(ExploreAction.EpisodeWatched(2))
            // Waits for the watched report to reach the server before the continue-watching show
            // is read again.
            awaitMain { fx.net.server.state.received(BackendPaths.EXPLORE_WATCHED).isNotEmpty() }
            // After the report, the continue-watching show changes to s5.
            assertEquals("s5", runBlocking { continueWatching.fetchShow("cw").first()!!.id })
        }
    }

    @Test
    fun aFailedPageShowsTheErrorAndRetryLoadsIt() {
        DiscoveryFixture(dir.root).use { fx ->
            fx.net.server.state.failNext(BackendPaths.EXPLORE_FEED, 500)
            val vm = fx.exploreViewModel()
            awaitMain { vm.state.value.error != null }
            // The user-facing message for a failed page, with an empty list.
            assertEquals("Something went wrong Please try again", vm.state.value.error)
            assertTrue(vm.state.value.items.isEmpty())

            vm.onAction(ExploreAction.Retry)
            awaitMain { vm.state.value.items.isNotEmpty() }
            // A successful retry clears the error.
            assertEquals(null, vm.state.value.error)
        }
    }
}

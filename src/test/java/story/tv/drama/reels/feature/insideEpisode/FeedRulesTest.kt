/*
 * Checks feed rules that depend on the stored user state and on the backend's answers. They cover
 * a paywall purchase unlocking the chosen episode, paging forward to the show's end and its
 * suggestions, and a failed load and a failed like. Each test saves a UserState in the fixture's
 * data store around loadFeed, then drives the view model and waits with FeedFixture.await.
 * failNext makes the server answer the next request to the given path with the given status.
 */
package story.tv.drama.reels.feature.insideEpisode

import backend.FeedPaths
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import unnamed.PlayerAction
import unnamed.lastToastText

@RunWith(RobolectricTestRunner::class)
class FeedRulesTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun aSubscriptionBoughtAtThePaywallUnlocksTheEpisodeAskedFor() {
        FeedFixture(dir.root).use { feed ->
            val vm = feed.viewModel
            runBlocking { feed.net.dataStore.saveUserState(UserState.TRIAL_ELIGIBLE) }
            vm.loadFeed("s1", startOffset = 1)
            feed.await { vm.state.value.isPlaying }
            // startOffset counts episodes from 1, while the index given to isUnlocked is
            // zero-based: index 3 is episode 4, locked for a trial-eligible user.
            assertFalse(vm.isUnlocked(3))

            vm.onEpisodeSelected(3)
            feed.await { vm.state.value.lockedEpisodeIndex == 3 }
            // The premium state is stored before onPaywallClosed, so it is already in place when
            // the paywall closes and the view model moves on to index 3.
            runBlocking { feed.net.dataStore.saveUserState(UserState.PREMIUM_ACTIVE) }
            vm.onPaywallClosed()

            feed.await { vm.state.value.currentIndex == 3 }
            assertNull(vm.state.value.lockedEpisodeIndex)
        }
    }

    @Test
    fun playingOnLoadsTheNextPageAndTheShowsEndAsksForSuggestions() {
        FeedFixture(dir.root).use { feed ->
            val vm = feed.viewModel
            runBlocking { feed.net.dataStore.saveUserState(UserState.PREMIUM) }
            // The first page holds episodes 1 to 4 (see WatchEpisodeJobTest), so offset 4 is its
            // last episode and triggers the next page, growing the list to 6.
            vm.loadFeed("s1", startOffset = 4)
            // Starting on the last loaded episode fetches the page after it.
            feed.await { vm.state.value.episodes.size == 6 }

            vm.onAction(PlayerAction.Ended("s1-e4"))
            // Ended moves to the next episode at once, which is why this is asserted without
            // waiting.
            assertEquals("s1-e5", vm.state.value.currentEpisode?.contentId)
            vm.onAction(PlayerAction.Ended("s1-e5"))
            // The page after episode 6 is empty, so the show is known to end there.
            feed.await { !vm.state.value.hasMoreEpisodes }
            vm.onAction(PlayerAction.Ended("s1-e6"))

            feed.await { vm.state.value.suggestedShows.isNotEmpty() }
            assertEquals(listOf("s2", "s3", "s4", "s5", "s6", "s7", "s8"), vm.state.value.suggestedShows.map { it.id })
            // Finishing the show posts exactly one completion report to the server.
            assertEquals(1, feed.net.server.state.received(FeedPaths.COMPLETED).size)
            assertFalse(vm.state.value.isPlaying)
            // A suggested show without a "feed" entry of its own in seed.json has episodes too.
            vm.loadFeed("s6")
            feed.await { vm.state.value.currentEpisode?.contentId == "s6-e1" && vm.state.value.isPlaying }
        }
    }

    @Test
    fun aFailedLoadShowsTheErrorAndAFailedLikeChangesNothing() {
        FeedFixture(dir.root).use { feed ->
            val vm = feed.viewModel
            feed.net.server.state.failNext(FeedPaths.INFO, 500)
            vm.loadFeed("s1")
            feed.await { vm.state.value.isError }
            // The failed info request sets isError and leaves no episodes; the second loadFeed
            // below has no failure queued and loads normally.
            assertTrue(vm.state.value.episodes.isEmpty())

            vm.loadFeed("s1")
            feed.await { vm.state.value.isPlaying }
            feed.net.server.state.failNext(FeedPaths.LIKE, 500)
            vm.toggleLike("s1-e1", like = true)
            feed.await { lastToastText() == "Failed to add Like" }
            // After the failed like, a toast reports the failure and the episode stays unliked.
            assertFalse(vm.state.value.currentEpisode!!.isLiked)
        }
    }
}

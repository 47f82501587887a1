/*
 * Follows one user without a subscription through an episode feed. The user loads a show at a
 * chosen episode, likes it, bookmarks it, reports a playback position and hits the paywall on a
 * locked episode. A reload then shows what the server kept. FeedFixture records analytics names
 * and side effects, and net.server.state.received exposes the request bodies the server got. This
 * lets the test check both the view model's state and what was sent.
 */
package story.tv.drama.reels.feature.insideEpisode

import backend.FeedPaths
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import unnamed.FeedSideEffect
import unnamed.PlayerAction

@RunWith(RobolectricTestRunner::class)
class WatchEpisodeJobTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun watchFreeEpisodesLikeSaveAndHitThePaywall() {
        FeedFixture(dir.root).use { feed ->
            val vm = feed.viewModel
            runBlocking { feed.net.dataStore.saveUserState(UserState.NON_PREMIUM) }

            vm.loadFeed("s1", startOffset = 2, sectionName = "Trending", source = "home")
            feed.await { vm.state.value.isPlaying }
            val loaded = vm.state.value
            assertEquals("The Hidden Heiress", loaded.title)
            // episodes holds the loaded page (episodes 1 to 4) while episodeList lists all 6 of
            // the show; startOffset 2 lands on s1-e2.
            assertEquals(listOf(1, 2, 3, 4), loaded.episodes.map { it.index })
            assertEquals(6, loaded.episodeList.size)
            assertEquals("s1-e2", loaded.currentEpisode?.contentId)
            assertEquals(listOf("episode_feed_loaded", "episode_started"), feed.eventNames())

            vm.toggleLike("s1-e2", like = true)
            feed.await { vm.state.value.currentEpisode?.isLiked == true }
            // likeCount is text, so it is compared with "1".
            assertEquals("1", vm.state.value.currentEpisode?.likeCount)

            vm.toggleMyList()
            feed.await { vm.state.value.isShowBookMarked == true }

            vm.onAction(PlayerAction.Pause(positionMs = 42_000, mediaId = "s1-e2"))
            feed.await { feed.net.server.state.received(FeedPaths.WATCHED).isNotEmpty() }
            // single() fails if more than one progress report was sent for this pause.
            val progress = feed.net.server.state.received(FeedPaths.WATCHED).single().body!!.jsonObject
            // jsonPrimitive.content gives "42000" whether pos was sent as a number or a string.
            assertEquals("42000", progress.getValue("pos").jsonPrimitive.content)

            // Episode 4 is locked for a user without a subscription: the paywall opens, episode 2 stays.
            vm.onEpisodeSelected(3)
            feed.await { feed.effects.isNotEmpty() }
            // The effect carries the episode number, 4, which is one more than the zero-based
            // index 3 passed to onEpisodeSelected.
            assertEquals(FeedSideEffect.OpenPaywall("s1", 4), feed.effects.single())
            assertEquals(3, vm.state.value.lockedEpisodeIndex)
            assertEquals("s1-e2", vm.state.value.currentEpisode?.contentId)
            assertEquals("episode_locked", feed.eventNames().last())

            // The next visit shows what the backend kept: the like, the bookmark and the last watched episode.
            vm.loadFeed("s1", startOffset = 2)
            feed.await { vm.state.value.isPlaying }
            assertTrue(vm.state.value.currentEpisode!!.isLiked)
            assertEquals(true, vm.state.value.isShowBookMarked)
            assertEquals("2", vm.state.value.lastWatchedVideoId)
            // The fresh load starts with no locked episode pending.
            assertNull(vm.state.value.lockedEpisodeIndex)
        }
    }
}

/*
 * Builds a FeedViewModel on the real episode chain against the NetworkFixture server, signed in
 * with fixed tokens, and records what it reports. Analytics events go into events through a sender
 * registered for a single provider. Side effects go into effects through a collector on the main
 * dispatcher. Both lists fill as the main looper runs, so tests read them after await has idled
 * it. close shuts down the network fixture.
 */
package story.tv.drama.reels.feature.insideEpisode

import android.os.Looper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.feature.insideEpisode.data.network.FeedService
import story.tv.drama.reels.feature.insideEpisode.data.repository.EpisodeRepositoryImpl
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.EpisodeUseCaseImpl
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetShareDetailsUseCaseImpl
import story.tv.drama.reels.feature.insideEpisode.domain.usecase.GetSuggestedShowsUseCaseImpl
import unnamed.AnalyticsManager
import unnamed.AnalyticsProvider
import unnamed.FeedSideEffect
import unnamed.FeedViewModel
import unnamed.ShareHelper

/** The feed view model over the real chain (use cases, repository, service, HttpClient) to the backend stand-in, as user 1. */
class FeedFixture(dir: File) : AutoCloseable {
    val net = NetworkFixture(dir, accessToken = "access-1", refreshToken = "refresh-1")
    /**
     * Each entry is an event name with its properties, in the order sent; eventNames keeps only
     * the names.
     */
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()
    val effects = mutableListOf<FeedSideEffect>()
    val viewModel: FeedViewModel

    init {
        val repository = EpisodeRepositoryImpl(FeedService(net.client), net.konnectivity)
        val analytics = AnalyticsManager(mapOf(AnalyticsProvider.MIXPANEL to AnalyticsManager.EventSender { name, props -> events += name to props }))
        viewModel = FeedViewModel(
            EpisodeUseCaseImpl(repository),
            GetSuggestedShowsUseCaseImpl(repository),
            GetShareDetailsUseCaseImpl(repository),
            net.dataStore,
            net.konnectivity,
            analytics,
            ShareHelper(RuntimeEnvironment.getApplication()),
        )
        // Launched on Dispatchers.Main, so under Robolectric the collector runs only when the main
        // looper is idled, for example inside await.
        CoroutineScope(Dispatchers.Main).launch { viewModel.sideEffect.collect { effects += it } }
    }

    /** Runs the main looper (where the view model's coroutines resume) until [condition] holds. */
    fun await(condition: () -> Boolean) {
        // Ten-second budget: once the deadline passes with the condition still false, the assert
        // fails the test with "timed out".
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            // idle runs every task queued on the main looper; the short sleep then gives work on
            // other threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun eventNames() = events.map { it.first }

    override fun close() = net.close()
}

package story.tv.drama.reels

import android.os.Looper
import com.ellevan.androidapp.MainActivity
import unnamed.storeUserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

/**
 * Explore as far as it runs: the explore view model from the started app's Koin (its factory's
 * dependencies all resolve) loads the feed from the backend stand-in (ExploreScreenTest draws it).
 */
@RunWith(RobolectricTestRunner::class)
class ExploreKoinTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
        storeUserSession()
    }

    @After
    fun tearDown() {
        // Closing ends this test's server and client, so the next test starts from its own.
        fixture.close()
    }

    @Test
    fun exploreViewModelFromTheAppsKoinLoadsTheFeed() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val viewModel = GlobalContext.get().get<ExploreViewModel>()

        // Polling stops at the first items or the first error, or after 10 seconds; an error then
        // fails the next assertion rather than an index out of range.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.items.isEmpty() && viewModel.state.value.error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val items = viewModel.state.value.items
        assertEquals(null, viewModel.state.value.error)
        // Index 0 is a feed entry and index 3 an interstitial, so the checks also cover the order
        // in which the feed is laid out.
        assertEquals("s1", (items[0] as ExploreFeed).explore.showInfo.id)
        assertEquals("Recommend more Stories", (items[3] as ExploreInterstitial).text)
    }
}

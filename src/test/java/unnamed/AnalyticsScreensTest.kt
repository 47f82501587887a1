/*
 * Starts the whole app over a NetworkFixture and inspects the bodies the fixture's server received
 * on the heartbeat and impression paths. One test stores a premium session with session id 2, taps
 * Explore and reads the first heartbeat's fields as strings. The other keeps the default session
 * and checks the New Releases impressions. The fixture is kept in a nullable field so that
 * tearDown closes whichever one the test created.
 */
package unnamed

import backend.BackendPaths
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

/** From the app's start: the heartbeat while an Explore episode plays, the impressions of the home sections. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsScreensTest {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Stays null until a test creates a fixture; tearDown skips closing while it is null.
     */
    private var fixture: NetworkFixture? = null

    @After
    fun tearDown() {
        fixture?.close()
    }

    @Test
    fun whileTheExploreEpisodePlaysTheHeartbeatReachesTheBackend() {
        val net = NetworkFixture(tmp.root, "access-2", "refresh-2").also { fixture = it }
        // The stored tokens match those given to the fixture, and the premium state is stored as
        // its value field.
        storeUserSession {
            setData(DataStoreKey.JWT_TOKEN, "access-2")
            setData(DataStoreKey.REFRESH_TOKEN, "refresh-2")
            setData(DataStoreKey.SESSION_ID, 2L)
            setData(DataStoreKey.USER_STATE, UserState.PREMIUM_ACTIVE.value)
        }
        val screen = startApp()
        screen.awaitTree { "Explore" in it }
        screen.tap("Explore")
        // Waits until at least one heartbeat has arrived, while playback runs.
        screen.awaitPlayback { net.server.state.received(BackendPaths.HEARTBEAT).isNotEmpty() }

        // Each JSON field is reduced to its primitive content, so the number 2 compares as the
        // string "2".
        val beat = net.server.state.received(BackendPaths.HEARTBEAT).first().body!!.jsonObject
            .mapValues { it.value.jsonPrimitive.content }
        assertEquals("s1", beat["shId"])
        assertEquals("explore_pagination", beat["secId"])
        assertEquals("2", beat["ssnId"])
        // The watch time difference must be at least 1; on failure the message shows the whole
        // beat.
        assertTrue(beat.toString(), beat.getValue("wtcTimeDiff").toLong() >= 1)
    }

    @Test
    fun theShowsOfTheHomeSectionsReachTheBackendAsImpressions() {
        val net = NetworkFixture(tmp.root, "access-1", "refresh-1").also { fixture = it }
        storeUserSession()
        val screen = startApp()
        screen.awaitTree { "New Releases" in it && "Ghost Detective" in it }
        screen.awaitPlayback { net.server.state.received(BackendPaths.IMPRESSION).isNotEmpty() }

        // The New Releases row's shows, each once, with its place in the row.
        val sent = net.server.state.received(BackendPaths.IMPRESSION).flatMap { it.body!!.jsonArray }
            .map { row -> row.jsonObject.mapValues { it.value.jsonPrimitive.content } }
        // All received impression arrays were merged above, so rows from separate requests count
        // together.
        val newReleases = sent.filter { it["section_name"] == "New Releases" }
        // The exact list s7, s8, s4 at positions 0 to 2 also checks that each show was sent only
        // once.
        assertEquals(sent.toString(), listOf("s7" to "0", "s8" to "1", "s4" to "2"), newReleases.map { it["drama_id"] to it["pos_id"] })
        // Position 1, s8, must carry the name "Ghost Detective".
        assertEquals("Ghost Detective", newReleases[1]["drama_name"])
    }
}

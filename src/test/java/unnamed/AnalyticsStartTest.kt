/*
 * Starts the app over a fresh NetworkFixture and waits until the home screen shows and the
 * fixture's server has received a home_seen event on its events path. neuronetEvents takes the
 * event name from each received body and fails on a body without one. The fixture is created
 * before each test and closed after it.
 */
package unnamed

import backend.NeuronetPaths
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.NetworkFixture

/** From the app's start: the home page's "home_seen" goes through the analytics dispatcher to Neuronet's events endpoint. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsStartTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    private fun neuronetEvents() = fixture.server.state.received(NeuronetPaths.EVENTS)
        .map { it.body!!.jsonObject["event"]!!.jsonPrimitive.content }

    @Test
    fun theHomePagesEventReachesNeuronet() {
        storeUserSession()
        val screen = startApp()

        // Both conditions are in one wait, since the event may arrive after Home is first drawn.
        screen.awaitTree { "Home" in it && "home_seen" in neuronetEvents() }
    }
}

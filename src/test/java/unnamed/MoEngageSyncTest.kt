/*
 * setUp points MoEngage's base URL and app id at the fixture's server through AppProperties and
 * stores a user session before each test. tearDown blanks both properties, then closes the
 * fixture. Tests start the app, wait on the UI tree and on the requests the server recorded for
 * each path, then check headers, JSON bodies and the SDK's unique id.
 */
package unnamed

import backend.MoEngagePaths
import com.moengage.core.MoEngage
import com.moengage.core.internal.repository.remote.MoEngageEndpoints
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import story.tv.drama.reels.core.data.AppProperties
import story.tv.drama.reels.core.data.NetworkFixture

/**
 * From the app's start: on app open MoEngage's SdkRepository asks the stand-in for config
 * and sends the device data; logging out from the profile goes through LogoutHandler, whose
 * MOE_LOGOUT event reaches the report endpoint before the user is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class MoEngageSyncTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
        // Set before startApp, so the SDK's config and device calls go to the fixture's server.
        AppProperties.set(MoEngageEndpoints.BASE_URL, fixture.server.url)
        AppProperties.set(MoEngage.APP_ID, "APP-TEST")
        storeUserSession()
    }

    @After
    fun tearDown() {
        // Blanked after each test, before the fixture is closed.
        AppProperties.set(MoEngage.APP_ID, "")
        AppProperties.set(MoEngageEndpoints.BASE_URL, "")
        fixture.close()
    }

    /**
     * All requests the server recorded for a path, each read below through its headers map and its
     * nullable JSON body.
     */
    private fun received(path: String) = fixture.server.state.received(path)

    @Test
    fun appOpenAsksForConfigAndSendsTheDeviceData() {
        val screen = startApp()

        // This predicate ignores the tree text and ends the wait once both paths have received a
        // request.
        screen.awaitTree { received(MoEngagePaths.CONFIG).isNotEmpty() && received(MoEngagePaths.DEVICE_ADD).isNotEmpty() }
        val device = received(MoEngagePaths.DEVICE_ADD).single()
        assertEquals("APP-TEST", device.headers["moe-appkey"])
        // The app id must reach the body's query_params as well as the moe-appkey header.
        val params = device.body!!.jsonObject["query_params"]!!.jsonObject
        assertEquals("APP-TEST", params["app_id"]!!.jsonPrimitive.content)
    }

    @Test
    fun loggingOutSendsTheLogoutEventAndClearsTheUser() {
        val screen = startApp()
        screen.awaitTree { "Profile" in it && received(MoEngagePaths.DEVICE_ADD).isNotEmpty() }
        val instance = MoEngage.defaultInstance!!
        val repository = ObserverHelper.getRepository(instance, RuntimeEnvironment.getApplication())
        // Read before logout so that a changed id afterwards shows the user was replaced.
        val userBefore = repository.getUniqueId()
        screen.tap("Profile")
        screen.awaitTree { "Logout" in it }
        screen.tap("Logout")

        screen.awaitTree { received(MoEngagePaths.REPORT_ADD).isNotEmpty() }
        val views = received(MoEngagePaths.REPORT_ADD).single().body!!.jsonObject["viewsInfo"]!!.jsonArray
        assertEquals("MOE_LOGOUT", views.single().jsonObject["EVENT_ACTION"]!!.jsonPrimitive.content)
        // Waits until the instance's uniqueId is set, then requires the repository's id to differ
        // from the one read before logout.
        screen.awaitTree { SdkInstanceProvider.getInstance(instance, RuntimeEnvironment.getApplication()).uniqueId != null }
        assertNotEquals(userBefore, repository.getUniqueId())
    }
}

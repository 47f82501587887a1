package unnamed

import backend.AccountPaths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.AppProperties
import story.tv.drama.reels.core.data.NetworkFixture

/**
 * From the app's start: user 1's experiments are fetched and stored in the app's database, the
 * global config becomes settings, the device's codecs are posted, and the bottom bar follows the experiment.
 */
@RunWith(RobolectricTestRunner::class)
class ExperimentsStartTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture
    private val experiments get() = GlobalContext.get().get<NetworkClient>()

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    @Test
    fun theUsersExperimentsAreStoredAndTheConfigAndCodecsSent() {
        storeUserSession()
        val screen = startApp()

        // show_myList_in_profile_android = 1: My List is a tab of the bottom bar.
        screen.awaitTree { "Home" in it && "My List" in it && fixture.server.state.received(AccountPaths.CODECS).isNotEmpty() }
        assertEquals(2, runBlocking { experiments.getExperimentVariant("skip_language_ddl_android") })
        assertEquals("support@app.example", AppProperties.get("support_email"))
        assertEquals(1, fixture.server.state.received(AccountPaths.CODECS).size)
    }

    @Test
    fun aFailedExperimentsFetchLeavesTheControlVariants() {
        fixture.server.state.failNext(AccountPaths.EXPERIMENTS, 500)
        storeUserSession()
        val screen = startApp()

        // Nothing stored: the control variant moves My List (a tab at first) into the profile.
        screen.awaitTree { "Home" in it && "Profile" in it && "My List" !in it }
        assertEquals(0, runBlocking { experiments.getExperimentVariant("skip_language_ddl_android") })
    }
}

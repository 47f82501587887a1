/*
 * Follows the Profile tab's video settings to the quality choice, and then on to playback. Picking
 * Data Saver must write data_saver under RESOLUTION_TYPE in the DataStoreManager from Koin. After
 * that write, the PlaybackController from Koin must resolve KindPresets.BASE as the cap. The test
 * then opens a show from Home and checks that the shared PlayerController's player limits video
 * height to that preset's maxHeight.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/**
 * From the app's start: MainActivity, the Profile tab's video settings row (user 1 is in the stand-in's
 * data saver experiment), the quality options, and the choice as the player reads it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerSettingsTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
        storeUserSession()
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    @Test
    fun theChosenQualityIsStoredAndCapsThePlayer() {
        val screen = startApp()
        screen.awaitTree { "Profile" in it }
        screen.tap("Profile")
        screen.awaitTree { "Video player settings" in it }
        screen.tap("Video player settings")
        screen.awaitTree { "Video Quality" in it && "Data Saver" in it && "High Quality" in it }

        screen.tap("Data Saver")
        val store = GlobalContext.get().get<DataStoreManager>()
        // The check ignores the tree and polls the store, while idling the looper so that the
        // tap's write can finish.
        screen.awaitTree { runBlocking { store.getData(DataStoreKey.RESOLUTION_TYPE) } == "data_saver" }
        // resolveMaxResolution reads the stored choice, so it is only called once the write has
        // been seen.
        val cap = runBlocking { GlobalContext.get().get<PlaybackController>().resolveMaxResolution() }
        assertEquals(KindPresets.BASE, cap)

        screen.tap("Back")
        screen.awaitTree { "Video player settings" in it && "Video Quality" !in it }

        // The episode player plays under the cap.
        screen.tap("Home")
        screen.awaitTree { "The Hidden Heiress" in it }
        screen.tap("The Hidden Heiress")
        // awaitPlayback moves the clock until the video plays, so the player exists before its
        // track parameters are read below.
        screen.awaitPlayback { "0:01 / 0:03" in it }
        val player = GlobalContext.get().get<PlayerController>().player!!
        assertEquals(KindPresets.BASE.maxHeight, player.trackSelectionParameters.maxVideoHeight)
    }
}

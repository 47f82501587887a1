/*
 * Checks that the quality picked in VideoPlayerSettingsViewModel is written to a Preferences
 * DataStore file in a temporary folder, sends one analytics event, and is shown again by a second
 * view model over the same store. It also checks that PlaybackResolutionPolicy turns that choice
 * into a player resolution cap. Work posted to the Robolectric main looper runs only when that
 * looper is idled, so the test idles it after building a view model and inside its wait loop.
 */
package story.tv.drama.reels.feature.videoplayersettings

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.feature.videoplayersettings.domain.PlaybackResolutionPolicy
import story.tv.drama.reels.feature.videoplayersettings.presentation.viewmodel.VideoPlayerSettingsViewModel
import unnamed.AnalyticsManager
import unnamed.AnalyticsProvider
import unnamed.KindPresets

@RunWith(RobolectricTestRunner::class)
class VideoQualityJobTest {
    @get:Rule
    val dir = TemporaryFolder()

    /**
     * On each check it idles the main looper and sleeps 5 ms, failing once 5 s have passed.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun theChosenQualityIsKeptAndCapsThePlayer() {
        // The store is backed by a real file under the temporary folder, so the second view model
        // reads what the first one wrote.
        val dataStore = DataStoreManagerImpl(PreferenceDataStoreFactory.create { File(dir.root, "settings.preferences_pb") })
        val events = mutableListOf<String>()
        // Only a MIXPANEL sender is registered, and it records event names only, discarding their
        // properties.
        val analytics = AnalyticsManager(mapOf(AnalyticsProvider.MIXPANEL to AnalyticsManager.EventSender { name, _ -> events += name }))

        val settings = VideoPlayerSettingsViewModel(analytics, dataStore)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Auto", "Data Saver", "High Quality"), settings.state.value.options.map { it.titleText })
        // Index 0 is "Auto" in the list above; choosing index 1, "Data Saver", is stored as
        // "data_saver".
        assertEquals(0, settings.state.value.selectedIndex)

        settings.onOptionSelected(1)
        // The stored value is read back in a loop, since the write may finish after
        // onOptionSelected returns.
        awaitUntil { runBlocking { dataStore.getData(DataStoreKey.RESOLUTION_TYPE) } == "data_saver" }
        assertEquals(listOf("video_quality_changed"), events)

        // The next visit shows the stored choice, and the player caps its quality by it.
        val again = VideoPlayerSettingsViewModel(analytics, dataStore)
        // Index 1 comes only from the stored "data_saver", since a fresh view model starts at 0.
        awaitUntil { again.state.value.selectedIndex == 1 }
        // With 1 as the first argument, "data_saver" caps at BASE; with 0 the same string gives
        // DEFAULT.
        assertEquals(KindPresets.BASE, PlaybackResolutionPolicy.resolveMaxResolution(1, "data_saver"))
        // Outside the data saver experiment the choice does not cap the player.
        assertEquals(KindPresets.DEFAULT, PlaybackResolutionPolicy.resolveMaxResolution(0, "data_saver"))
    }
}

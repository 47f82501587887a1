package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import backend.NeuronetPaths
import com.ellevan.androidapp.MainActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.presentation.BaseViewModel

/**
 * From MainActivity: back on the home page asks "Exit App" (Cancel stays, Exit
 * finishes the activity); the Home tab asks for the notification permission, and a refusal shows the
 * banner that opens the app's notification settings; the home extras (continue watching, the
 * suggested popup on an organic launch) close on request; an update the Play stand-in offers shows
 * the update sheet and downloads; the home page refreshes when the network comes back.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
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
    fun backOnTheHomePageAsksBeforeTheAppExits() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        screen.awaitTree { "Trending Now" in it }

        activity.onBackPressedDispatcher.onBackPressed()
        screen.awaitTree { "Exit App" in it && "Are you sure you want to exit?" in it }
        screen.tap("Cancel")
        screen.awaitTree { "Exit App" !in it }
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        screen.awaitTree { "Exit App" in it }
        screen.tap("Exit")
        screen.awaitTree { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefusedNotificationPermissionShowsTheBannerThatOpensTheSettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        screen.awaitTree { "Trending Now" in it }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        assertTrue("Turn on notifications" !in screen.printTree())

        // The user refuses in the system popup (and the system would ask again).
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        screen.awaitTree { "Turn on notifications" in it }

        screen.tap("Turn on notifications")
        val settings = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals("story.tv.drama.reels", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun theHomePageIsRefreshedWhenTheNetworkComesBack() {
        val screen = startApp()
        screen.awaitTree { "Trending Now" in it }
        val network = GlobalContext.get().get<Konnectivity>() as KonnectivityImpl
        network.update(NetworkConnection.NONE)
        screen.awaitTree { !network.isConnectedFlow.value }
        // The home page's collector sees the loss before the network returns.
        Thread.sleep(100)
        screen.awaitTree { true }
        network.update(NetworkConnection.WIFI)
        screen.awaitTree { fixture.server.state.received(NeuronetPaths.EVENTS).any { "home_page_refreshed" in it.body.toString() } }
    }

    @Test
    fun theContinueWatchingStripAndTheSuggestedPopupCloseOnRequest() {
        val screen = startApp()
        val home = screen.awaitTree { "Continue watching" in it && "Suggested for you" in it && "All Dramas" in it }
        assertTrue(home, "Midnight Contract" in home && "The Billionaire's Secret Twins" in home)
        // The Play stand-in offers no update: no sheet.
        assertTrue(home, "Update available" !in home)

        screen.tap("Close")
        screen.awaitTree { "Continue watching" !in it && "Suggested for you" in it }
        screen.tap("Dismiss")
        screen.awaitTree { "Suggested for you" !in it && "Trending Now" in it }
    }

    @Test
    fun anOfferedUpdateShowsTheSheetAndDownloads() {
        System.setProperty(AppUpdateManager.OFFERED_PROPERTY, "true")
        try {
            val screen = startApp()
            screen.awaitTree { "Update available" in it && "Trending Now" in it }
            screen.tap("Update")
            screen.awaitTree { "Update available" !in it && "Downloading update" !in it }
            screen.awaitToast("App Update downloaded successfully")
        } finally {
            System.clearProperty(AppUpdateManager.OFFERED_PROPERTY)
        }
    }
}

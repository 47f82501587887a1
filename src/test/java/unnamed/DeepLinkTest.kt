package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ellevan.androidapp.MainActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import story.tv.drama.reels.core.data.AppProperties
import story.tv.drama.reels.core.data.NetworkFixture

/**
 * From the app's start: MainActivity started with a link (and given new ones while it runs)
 * hands each to DeepLinkHandler2 and DeepLinkViewModel, which open the show, plans, tab, section or
 * page it names once the home page has opened (user 1, not premium, over the backend stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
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
        // The launch source a link saved would keep the next test's suggested popup away.
        AppProperties.set("app_launch_source", "")
        AppProperties.set(AppDependencies.DEEPLINK_SCHEME, "")
    }

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    private fun start(intent: Intent): Pair<ActivityController<MainActivity>, ComposeView> {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller to controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }

    @Test
    fun eachKindOfLinkOpensWhatItNames() {
        val (activity, screen) = start(link("storytv://shows/s1"))
        screen.awaitTree { "Episode 1: The Hidden Heiress - Episode 1" in it }

        activity.newIntent(link("storytv://premium"))
        screen.awaitTree { "Choose your plan" in it }

        activity.newIntent(link("storytv://profile"))
        screen.awaitTree { "User ID 1" in it }

        activity.newIntent(link("storytv://sectioncontent/new?title=New%20Releases"))
        screen.awaitTree { "New Releases" in it && "Ghost Detective" in it && "User ID 1" !in it }

        // The web host's link to a show opens the show as the app's own link does.
        activity.newIntent(link("https://storytv.app/shows/s2"))
        screen.awaitTree { "Episode 1: Midnight Contract - Episode 1" in it }

        // A notification's button: its payload names the destination, and the notification goes.
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
        notifications.notify(7, Notification.Builder(RuntimeEnvironment.getApplication(), "news").build())
        activity.newIntent(
            Intent("DISMISS_NOTIFICATION", Uri.parse("storytv://shows/s1"))
                .putExtra("notif_id", 7).putExtra("payload", "profile").putExtra("fromNotification", true)
        )
        screen.awaitTree { "User ID 1" in it }
        assertNull(shadowOf(notifications).getNotification(7))

        // Explore opens the Explore tab only for premium states: user 1 gets the home page, and
        // after a link launch no suggested popup.
        activity.newIntent(link("storytv://explore"))
        val home = screen.awaitTree { "Trending Now" in it && "Continue watching" in it && "User ID 1" !in it }
        assertTrue(home, "Suggested for you" !in home)
    }

    @Test
    fun aLinkToAShowTheBackendLacksOpensTheEpisodeScreenWithItsError() {
        val (_, screen) = start(link("storytv://shows/s404"))
        val tree = screen.awaitTree { "Something went wrong Please try again" in it }
        assertTrue(tree, "Episode 1:" !in tree)
    }

    @Test
    fun aNotificationsBareLinkOpensItsShowWhileTheSchemeIsSet() {
        AppProperties.set(AppDependencies.DEEPLINK_SCHEME, "storytv")
        // A notification's tap carries its link as the payload.
        val (_, screen) = start(Intent().putExtra("payload", "shows/s2"))
        screen.awaitTree { "Episode 1: Midnight Contract - Episode 1" in it }
    }

    @Test
    fun aLinkInAnotherSchemeIsDropped() {
        val (_, screen) = start(link("otherapp://shows/s1"))
        screen.awaitTree { "Trending Now" in it }
        Thread.sleep(300)
        val tree = screen.awaitTree { true }
        assertTrue(tree, "Episode 1:" !in tree)
    }
}

/*
 * Checks where the splash leads without starting MainActivity. start writes a token into a
 * DataStoreManagerImpl backed by a file in the temporary folder, builds a ScreenHost over it, and
 * composes NavHostContent as the start destination of a NavHost whose onboarding and home routes
 * only print their names. It then idles the main looper until either name appears in the printed
 * tree, and returns that tree. An empty token is expected to reach onboarding and a non-empty one
 * home, and each test asserts that the other name is absent.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.datastore.data.DataStoreManagerImpl
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

/** The splash route of the test's NavHost. */
@Serializable
data object SplashRoute

/** The app's start: the splash (NavHostContent over its ScreenHost) opens home for a stored session, else onboarding. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun start(token: String): String {
        // Each test gets its own preferences file under the rule's folder, so one test's token
        // cannot carry over into the other.
        val dataStore = DataStoreManagerImpl(PreferenceDataStoreFactory.create { File(tmp.root, "start.preferences_pb") })
        runBlocking { dataStore.setData(DataStoreKey.JWT_TOKEN, token) }
        val host = ScreenHost(dataStore)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = SplashRoute) {
                // The splash gets the NavHost's controller, so it can navigate to either route
                // below.
                composable<SplashRoute> { NavHostContent.Content(navController, host, currentComposer as Composer, 0) }
                composable<Route.OnBoardingGraph.OnBoardingRouteScreen> { Text("onboarding") }
                composable<Route.HomeGraph.HomePage> { Text("home") }
            }
        }
        // setContent puts a single ComposeView into the content frame, so its first child is the
        // screen to print.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val tree = view.printTree()
            // Returns on the first route that shows up; the test itself then checks that the other
            // route's name is absent.
            if ("onboarding" in tree || "home" in tree) return tree
            // After 10 s this fails with the screen's tree in the message.
            check(System.currentTimeMillis() < end) { "still on the splash:\n$tree" }
            Thread.sleep(20)
        }
    }

    @Test
    fun withoutASessionTheAppStartsOnOnboarding() {
        val tree = start("")
        assertFalse(tree, "home" in tree)
    }

    @Test
    fun aStoredSessionStartsOnTheHomePage() {
        val tree = start("jwt-1")
        assertFalse(tree, "onboarding" in tree)
    }
}

package unnamed

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ellevan.androidapp.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.NetworkFixture

/** Job 1 from MainActivity: back on the home page asks "Exit App"; Cancel stays, Exit finishes the activity. */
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
}

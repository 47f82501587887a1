/*
 * Starts MainActivity under Robolectric and checks the start-up wiring: the application class, the
 * holders that point at the application and the activity, the Context Koin hands out, and that the
 * app reaches the login screen.
 */
package story.tv.drama.reels

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ellevan.androidapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppContextHolder
import unnamed.MainActivityHolder
import unnamed.NotificationShower

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherStartsTheAppWithKoinAndItsContexts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val app = RuntimeEnvironment.getApplication()
        assertEquals(StoryTvApplication::class.java, app.javaClass)
        assertSame(app, AppContextHolder.applicationContext)
        assertSame(app, NotificationShower.context)
        assertSame(app, GlobalContext.get().get<android.content.Context>())
        assertSame(activity, MainActivityHolder.mainActivityContext)
        assertEquals(false, activity.isFinishing)

        // With no stored session the splash gives way to the login screen.
        val screen = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // The main looper is idled in rounds until the login screen's "Get OTP" button appears or
        // 10 seconds pass; the sleep leaves time for work off the main thread to post back.
        val end = System.currentTimeMillis() + 10_000
        while ("Get OTP" !in screen.printTree() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The printed tree is the failure message, so a failed run shows the screen it stopped on.
        assertTrue(screen.printTree(), "Get OTP" in screen.printTree())
    }
}

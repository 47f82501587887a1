package story.tv.drama.reels

import com.ellevan.androidapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
    }
}

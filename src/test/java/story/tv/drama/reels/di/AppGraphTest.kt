/*
 * Launches MainActivity under Robolectric and checks the Koin graph the app starts with. The
 * activity's view model is the same instance Koin returns for AppViewModel, HomeParentViewModel
 * can be resolved, and HttpClient resolves to a single shared instance.
 */
package story.tv.drama.reels.di

import com.ellevan.androidapp.MainActivity
import io.ktor.client.HttpClient
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.core.presentation.AppViewModel

/** The started app builds its start-up objects from ModuleDefinitionsFunction's definitions. */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    @Test
    fun startedAppBuildsTheHomeViewModelAndHttpClientFromItsModules() {
        // setup() takes the activity through create, start and resume, which is where the app
        // starts Koin.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val koin = GlobalContext.get()

        assertSame(activity.viewModel, koin.get<AppViewModel>())
        assertNotNull(koin.get<HomeParentViewModel>())
        // Two lookups return the same instance, so HttpClient is one shared client rather than a
        // new one per request.
        assertSame(koin.get<HttpClient>(), koin.get<HttpClient>())
    }
}

/*
 * Checks that, once MainActivity is started under Robolectric, Koin gives a new MyListViewModel on
 * each request and that it starts on the first tab.
 */
package story.tv.drama.reels

import com.ellevan.androidapp.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel

@RunWith(RobolectricTestRunner::class)
class AppKoinTest {
    @Test
    fun myListViewModelComesFromTheStartedAppsKoin() {
        // The app is started first so that GlobalContext holds the app's Koin when it is read
        // below.
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val koin = GlobalContext.get()
        val first = koin.get<MyListViewModel> { parametersOf("profile") }
        // The same parameter both times, so different instances can only come from a factory
        // definition.
        val second = koin.get<MyListViewModel> { parametersOf("profile") }

        // A factory: each screen gets its own view model over the shared use case.
        assertEquals(false, first === second)
        assertEquals(first.state.value.selectedTabIndex, 0)
    }
}

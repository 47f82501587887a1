package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ellevan.androidapp.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState

/**
 * The home page's Premium tab from the app's start: user 1 is not premium, so the bar offers
 * "Premium", whose body is the payment plans from the backend stand-in through the app's Koin.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumTabTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
        val appStore = GlobalContext.get().get<DataStoreManager>()
        runBlocking {
            appStore.setData(DataStoreKey.JWT_TOKEN, "access-1")
            appStore.setData(DataStoreKey.REFRESH_TOKEN, "refresh-1")
            appStore.setData(DataStoreKey.SESSION_ID, 1L)
            // As the sign-in stores it for user 1.
            appStore.saveUserState(UserState.NON_PREMIUM)
        }
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    private fun ComposeView.awaitTree(check: (String) -> Boolean): String {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val tree = printTree()
            if (check(tree)) return tree
            check(System.currentTimeMillis() < end) { "timed out; the screen shows:\n$tree" }
            Thread.sleep(20)
        }
    }

    private fun ComposeView.tap(label: String) {
        assertTrue("no \"$label\" on:\n${printTree()}", click(label))
    }

    @Test
    fun tappingPremiumShowsThePlansAndPickingOneOffersItsPrice() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        screen.awaitTree { "Premium" in it }
        screen.tap("Premium")

        // The plan marked selected in the stand-in comes first picked.
        screen.awaitTree { "Choose your plan" in it && "Monthly" in it && "Yearly" in it && "Start Trial" in it }
        screen.tap("Yearly")
        screen.awaitTree { "Pay ₹999" in it }
    }
}

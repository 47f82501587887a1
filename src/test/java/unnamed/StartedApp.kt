package unnamed

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.compose.ui.platform.ComposeView
import com.ellevan.androidapp.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import story.tv.drama.reels.R
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/** What the tests that start at MainActivity share: user 1's session in the app's own store, the screen, waiting and tapping. */

/** Stores user 1's session (the backend stand-in's seed tokens) in the app's store, so the splash opens the home page. */
fun storeUserSession(also: suspend DataStoreManager.() -> Unit = {}) {
    val appStore = GlobalContext.get().get<DataStoreManager>()
    runBlocking {
        appStore.setData(DataStoreKey.JWT_TOKEN, "access-1")
        appStore.setData(DataStoreKey.REFRESH_TOKEN, "refresh-1")
        appStore.setData(DataStoreKey.SESSION_ID, 1L)
        appStore.also()
    }
}

/** The screens started in this test; NetworkFixture.close disposes them, so none recomposes into the next test. */
val startedScreens = mutableListOf<ComposeView>()

/** Starts the app at MainActivity and returns its Compose screen. */
fun startApp(): ComposeView {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    return (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).also { startedScreens += it }
}

/** Runs the main looper until the printed screen passes [check] (at most [timeoutMs]); returns that screen. */
fun ComposeView.awaitTree(timeoutMs: Long = 10_000, check: (String) -> Boolean): String {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        val tree = printTree()
        if (check(tree)) return tree
        check(System.currentTimeMillis() < end) { "timed out; the screen shows:\n$tree" }
        Thread.sleep(20)
    }
}

/** As awaitTree, with the clock moving on 100 ms a round (at most 20 s), so the player's video plays. */
fun ComposeView.awaitPlayback(check: (String) -> Boolean): String {
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val tree = printTree()
        if (check(tree)) return tree
        check(System.currentTimeMillis() < end) { "timed out; the screen shows:\n$tree" }
        Thread.sleep(10)
    }
}

/** The text of the last toast shown (Robolectric's record): CustomToast's text view. */
fun lastToastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

/** Runs the main looper until the app's last toast says [message]. */
fun ComposeView.awaitToast(message: String) = awaitTree { lastToastText() == message }

fun ComposeView.tap(label: String) {
    assertTrue("no \"$label\" on:\n${printTree()}", click(label))
}

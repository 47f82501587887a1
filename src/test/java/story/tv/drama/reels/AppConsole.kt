package story.tv.drama.reels

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import backend.BackendServer
import com.ellevan.androidapp.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.system.exitProcess

/**
 * Starts the backend stand-in and the app under Robolectric (the app's base URL set to the
 * stand-in) and prints the app's screen as text; each line read from stdin taps the node shown
 * with that text, then the new screen is printed. Run from app/:
 * `mvn -B -q test-compile exec:java` (README "Start the app").
 */
fun main() {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val backend = BackendServer().start()
    System.setProperty("app.baseUrl", backend.url)
    val result = try {
        JUnitCore.runClasses(AppSession::class.java)
    } finally {
        backend.stop()
    }
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class AppSession {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        fun screen() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as? ComposeView
        looper.idle()
        println(screen()?.printTree().orEmpty())
        val input = System.`in`.bufferedReader()
        while (true) {
            print("tap> ")
            System.out.flush()
            val label = input.readLine()?.trim() ?: break
            if (label.isEmpty()) continue
            if (screen()?.click(label) != true) println("nothing to tap: $label")
            looper.idle()
            println(screen()?.printTree().orEmpty())
        }
    }
}

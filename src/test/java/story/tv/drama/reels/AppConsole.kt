package story.tv.drama.reels

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import backend.BackendServer
import com.ellevan.androidapp.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import kotlin.system.exitProcess

/**
 * Starts the backend stand-in and the app under Robolectric (the app's base URL set to the
 * stand-in, which also plays OTPless's service and prints the codes it texts) and prints the app's
 * screen as text; each line read from stdin taps the node shown with that text, or, as
 * `label=text`, types the text into the field shown with that label; then the new screen is
 * printed, and below it what the app started meanwhile (each activity's intent) and the toasts it showed. Run from app/:
 * `mvn -B -q test-compile exec:java` (README "Start the app").
 */
fun main() {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val backend = BackendServer().start()
    System.setProperty("app.baseUrl", backend.url)
    System.setProperty("otpless.url", backend.url)
    println("backend stand-in: ${backend.url}")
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
        // The device is online over Wi-Fi, as the app's connectivity checks expect.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        // -Dlink=<link> starts the activity with that link, as the system would.
        val link = System.getProperty("link")?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        fun screen() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as? ComposeView
        // Runs the main looper until the screen stops changing (network answers and navigation included). The clock
        // moves on 1 ms a round, so a video starts (the player's thread is timed by this clock) while the screen stays.
        fun settle() {
            val end = System.currentTimeMillis() + 15_000
            var last = ""
            var unchanged = 0
            while (System.currentTimeMillis() < end && unchanged < 50) {
                looper.idleFor(Duration.ofMillis(1))
                val tree = screen()?.printTree().orEmpty()
                if (tree == last) unchanged++ else unchanged = 0
                last = tree
                Thread.sleep(20)
            }
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var toastsSeen = 0
        // What the app handed to other apps (browser, mail, share sheet) and the toasts since the last line.
        fun printOutside() {
            generateSequence { app.nextStartedActivity }.forEach { println("started: ${describe(it)}") }
            app.shownToasts.drop(toastsSeen).forEach { toast ->
                val text = ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }
                // A custom-view toast (CustomToast) has no text of its own: print its text view's.
                val custom = toast.view?.findViewById<android.widget.TextView>(R.id.text)?.text
                println("toast: ${custom ?: text.get(Shadow.extract<ShadowToast>(toast))}")
            }
            toastsSeen = app.shownToasts.size
        }
        settle()
        println(screen()?.printTree().orEmpty())
        printOutside()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("tap> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val label = line.substringBefore('=').trim()
            // "(back)" presses the device's Back key: the activity's back dispatcher, as the system does.
            // An empty line prints the screen again (after an answer posted to the stand-in, say).
            val done = when {
                line.isEmpty() -> true
                line == "(back)" -> true.also { activity.onBackPressedDispatcher.onBackPressed() }
                '=' in line -> screen()?.type(label, line.substringAfter('=').trim())
                else -> screen()?.click(label)
            }
            if (done != true) println("nothing to ${if ('=' in line) "type into" else "tap"}: $label")
            settle()
            println(screen()?.printTree().orEmpty())
            printOutside()
        }
    }

    /** An intent as action, data and the extras that carry text (a chooser's intent is described within). */
    private fun describe(intent: Intent): String = buildString {
        append(intent.action ?: intent.component?.className)
        intent.data?.let { append(" ").append(it) }
        intent.extras?.keySet()?.sorted()?.forEach { key ->
            when (val value = intent.extras?.get(key)) {
                is CharSequence -> append("\n  ").append(key).append(": ").append(value)
                is Array<*> -> append("\n  ").append(key).append(": ").append(value.joinToString())
                is Intent -> append("\n  ").append(key).append(": ").append(describe(value).replace("\n", "\n  "))
            }
        }
    }
}

// Stand-in for MoEngage core's app-state observer pieces (not served) under the names AppLifecycleObserver uses: observer, event, registry, foreground/background hooks and log lambdas.
package unnamed

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/** An observer of the app's foreground/background changes. */
interface qw {
    fun c(event: mw)
}

/** The app-state event types. */
enum class lw { APP_FOREGROUND, APP_BACKGROUND }

/** An app-state event of type [c]. */
class mw(@JvmField val c: lw)

/** The registry of app-state observers. */
object m77 {
    @JvmField
    val observers: MutableList<qw> = CopyOnWriteArrayList()

    @JvmStatic
    fun a(observer: qw) {
        observers += observer
    }
}

/** The SDK's foreground flag: [c] marks the app in the foreground, [a] in the background. */
object h5b {
    @JvmStatic
    fun c(context: Context) {
        SyncStateHolder.appState = true
    }

    @JvmStatic
    fun a() {
        SyncStateHolder.appState = false
    }
}

/** The observer's log lines: [kind] names the call site. */
class lx3(private val owner: Any?, private val kind: Int) : Function0<Any?> {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(): Any? = "Core_AppLifecycleObserver [$kind]"
}

/** The observer's event log line. */
class bx0(private val owner: Any?, private val event: mw, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = "Core_AppLifecycleObserver [$kind] : ${event.c}"
}

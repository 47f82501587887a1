// Stands in for the stop flag and its listeners that ChannelDrainer clears and notifies (decompiled copy).
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Whether the drained events have stopped. */
val stopped = AtomicBoolean(false)

object StopNotifier {
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners += listener
    }

    fun notifyStopped() {
        listeners.forEach { it() }
    }
}

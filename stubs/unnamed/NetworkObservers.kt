// Stands in for Coil's network observer (an internal of the served image loader) and its worker threads: whether the network is up.
package unnamed

import android.net.ConnectivityManager
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

interface NetworkObserver {
    val isOnline: Boolean
}

class RealNetworkObserver(private val connectivityManager: ConnectivityManager) : NetworkObserver {
    override val isOnline: Boolean get() = connectivityManager.activeNetwork != null
}

object EmptyNetworkObserver : NetworkObserver {
    override val isOnline: Boolean get() = true
}

class WorkerThreadFactory(private val daemon: Boolean) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(task: Runnable): Thread =
        Thread(task, "worker-${count.incrementAndGet()}").also { it.isDaemon = daemon }
}

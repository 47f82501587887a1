package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Runs task callbacks on the main thread. */
object MainExecutor {
    private val handler = Handler(Looper.getMainLooper())

    val executor: Executor = Executor { handler.post(it) }
}

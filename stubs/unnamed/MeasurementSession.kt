// Stands in for Play services measurement's session tracking parts (invented names in a decompiled copy).
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.util.Clock
import com.google.android.gms.common.util.DefaultClock

/** The main-looper handler the resume callbacks are posted on. */
class MainHandler(looper: Looper) : Handler(looper)

/** A callback posted on the [MainHandler]. */
interface ScheduledCallback : Runnable

/** The host's clock. */
class TimeSource : Clock by DefaultClock.getInstance()

/** The callback waiting to run for [owner]; null when none is posted. */
class PendingTask(@JvmField val owner: ActivityResumeController) {
    @JvmField var task: ScheduledCallback? = null
}

/** Keeps the wall-clock and elapsed times last recorded for [owner]. */
class TimeTracker(@JvmField val owner: ActivityResumeController) {
    var recordedAt = 0L
        private set
    var recordedElapsed = 0L
        private set

    fun record(currentTimeMillis: Long, elapsedRealtime: Long) {
        recordedAt = currentTimeMillis
        recordedElapsed = elapsedRealtime
    }
}

/** The measurement log, by level. */
class EventLog {
    @JvmField val verbose = Channel(Log.VERBOSE)

    class Channel(private val priority: Int) {
        fun write(value: Any?, message: String) {
            Log.println(priority, "FA", "$message: $value")
        }
    }
}

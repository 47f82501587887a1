/*
 * Reference-counts users of a lazily opened database and schedules a close once the count falls to
 * zero. openDatabase cancels any pending close job, increments the count, and reuses or reopens
 * the database under a lock. release decrements the count and launches the closer job at zero.
 * delegateOpenHelper and coroutineScope must be assigned before the first open or release.
 */
package unnamed

import android.os.SystemClock
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AutoCloseHelper(
    autoCloseTimeout: Long,
    autoCloseTimeoutUnit: TimeUnit,
    private val clock: UptimeClock = UptimeClock { SystemClock.uptimeMillis() }
) {
    private val lock = Any()
    // For example, 10 SECONDS becomes 10000 here.
    private val autoCloseTimeoutMillis: Long
    private val refCount = AtomicInteger(0)
    private val lastUsedMillis = AtomicLong(SystemClock.uptimeMillis())
    private var database: SqlDatabase? = null
    lateinit var delegateOpenHelper: SqlOpenHelper
    var closed = false
    var closeCallback: AutoCloseCallback? = null
    lateinit var coroutineScope: CoroutineScope
    private var autoCloseJob: Job? = null

    init {
        autoCloseTimeoutMillis = autoCloseTimeoutUnit.toMillis(autoCloseTimeout)
    }

    fun release() {
        val referenceCount = refCount.decrementAndGet()
        // A negative count means release ran more often than openDatabase.
        if (referenceCount < 0) {
            error("Unbalanced reference count.")
        } else {
            this.lastUsedMillis.set(SystemClock.uptimeMillis())
            if (referenceCount == 0) {
                // The job is stored so that the next openDatabase can cancel it before it closes
                // anything.
                autoCloseJob = coroutineScope.launch(block = AutoCloseHelperCloser(this, null))
            }
        }
    }

    fun openDatabase(): SqlDatabase {
        autoCloseJob?.cancel()
        autoCloseJob = null
        refCount.incrementAndGet()
        if (this.closed) {
            error("Attempting to open already closed database.")
        } else {
            // An existing open database is returned; otherwise the delegate's writable database
            // replaces the cached one.
            return synchronized(this.lock) {
                val database = this.database
                if (database != null && database.isOpen()) {
                    database
                } else {
                    delegateOpenHelper.writableDatabase
                        .also { this.database = it }
                }
            }
        }
    }

    // The count is incremented before openDatabase can throw, so releasing in finally keeps it
    // balanced even when opening fails.
    inline fun <T> useDatabase(consumer: Function1<SqlDatabase, T>): T {
        try {
            return consumer.invoke(this.openDatabase())
        } finally {
            this.release()
        }
    }

    companion object
}

/*
 * Instances built with the same key share one ReentrantLock from a companion map guarded by
 * synchronized, with an optional FileLogger per key.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

class KeyedFileLock(key: String, withLogger: Boolean) {
    val lock = synchronized(Companion) { locks.getOrPut(key) { ReentrantLock() } }
    val logger = if (withLogger) FileLogger(key) else null
    companion object {
        private val locks = mutableMapOf<String, ReentrantLock>()
    }
}

/*
 * Holds an atomically replaceable cache entry, which pairs a CachedResource with its Job, next to
 * a Mutex.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class CacheHolder {
    val cache = AtomicReference<CacheEntry?>(null)
    val mutex = Mutex()

    class CacheEntry(
        val value: CachedResource,
        val job: Job
    )
}

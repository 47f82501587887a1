/*
 * Pairs a mutex with an insertion-ordered key map; each instance joins CacheRegistry.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

internal class KeyedMutexCache {

    val mutex = Mutex()
    val cache = LinkedHashMap<Any, KeyedMutex>()

    init {
        CacheRegistry.registeredCaches.add(this)
    }
}

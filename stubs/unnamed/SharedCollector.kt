// Stands in for the collector two merged flows share, serialized by a mutex (decompiled copy).
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SharedCollector(private val adapter: CollectorAdapter) {
    private val mutex = Mutex()

    suspend fun emit(index: Int, value: Any?) = mutex.withLock { adapter.emit(index, value) }
}

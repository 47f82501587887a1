/*
 * Guards emission of a Unit signal flow with a mutex and reports whether its source currently has
 * anything available.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EventGate(
    private val source: EventSource,
    private val bufferSize: Int
) {
    private val scope = ToStringFormatter.createScope(dispatcher = Dispatchers.IO)

    private val mutex = Mutex()

    /**
     * With no replay, a signal emitted while nobody collects is lost, and late collectors never
     * see earlier signals.
     */
    private val _events = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1
    )

    private val events = _events

    private var closed = false

    // A failed count is treated as zero.
    suspend fun checkAvailable(): Boolean =
        (source.countAvailable().getOrNull() ?: 0) > 0

    private suspend fun emitSignal() {
        mutex.withLock {
            _events.emit(Unit)
        }
    }
}

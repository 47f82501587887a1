// Stands in for a holder of a connection session (an invented name in a decompiled copy).
package unnamed

class ConnectionHolder(val session: Session) {
    class Session(val state: kotlinx.coroutines.DisposableHandle) {
        val pendingRequest = java.util.concurrent.atomic.AtomicReference<Any?>()
    }
}

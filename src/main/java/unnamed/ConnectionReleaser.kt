/*
 * When invoked with any cause, or none, this marks the tracker disposed and releases the delegate
 * of every live tracked connection under the tracker's lock. It then clears the list and, after
 * leaving the lock, drops the session's pending request and disposes its state.
 */
package unnamed

class ConnectionReleaser(
    private val scope: ConnectionTracker,
    private val holder: ConnectionHolder
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Detach the delegate of every tracked connection that is still alive, then forget them all.
        synchronized(scope.lock) {
            // This is set under the same lock as the sweep, so code that checks the flag under
            // that lock sees it together with the emptied list.
            scope.disposed = true
            val connections = scope.connections
            val content = connections.content
            val size = connections.size
            for (i in 0 until size) {
                // If get() returns null for an entry, that entry is skipped.
                val connection = (content[i] as ConnectionRef).get()
                if (connection != null) {
                    val delegate = connection.delegate
                    if (delegate != null) {
                        connection.closeDelegate(delegate)
                        // Clearing the delegate after closing it means later readers of this
                        // connection find no delegate left to close.
                        connection.delegate = null
                    }
                }
            }
            scope.connections.clear()
        }
        val session = holder.session
        session.pendingRequest.set(null)
        session.state.dispose()
    }
}

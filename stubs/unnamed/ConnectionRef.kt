// Stands in for a weak reference to a pooled connection (an invented name in a decompiled copy).
package unnamed

class ConnectionRef(connection: Connection) : java.lang.ref.WeakReference<ConnectionRef.Connection>(connection) {
    interface Connection {
        var delegate: java.io.Closeable?

        fun closeDelegate(delegate: java.io.Closeable)
    }
}

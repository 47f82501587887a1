// Stands in for an OkHttp-style tracker of pooled connections (an invented name in a decompiled copy).
package unnamed

class ConnectionTracker {
    val lock = Any()
    var disposed = false
    val connections = ConnectionList()

    class ConnectionList {
        var content: Array<Any?> = arrayOfNulls(4)
        var size = 0

        fun add(ref: ConnectionRef) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = ref
        }

        fun clear() {
            content.fill(null)
            size = 0
        }
    }
}

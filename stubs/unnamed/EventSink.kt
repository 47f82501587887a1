// Stands in for the receiver of UI events (decompiled copy).
package unnamed

interface EventSink<T> {
    suspend fun send(event: T)
}

// Stands in for a delivered event's handle, closed once the event was handled (decompiled copy).
package unnamed

interface EventHandle {
    fun close()
}

// Stands in for the frame callback host (a monotonic frame clock) under an invented name in a decompiled copy of Compose's runtime (PendingFlushSuspend).
package unnamed

interface Collector {
    /** Runs one pass over [snapshot]'s working collections. */
    suspend fun collect(snapshot: PendingSnapshot)
}

// Stands in for a loader of byte ranges resumed by SuspendInvokeContinuation (decompiled copy).
package unnamed

interface RangeLoader {
    suspend fun load(offset: Long, length: Long): Any?
}

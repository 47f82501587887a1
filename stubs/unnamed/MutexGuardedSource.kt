// Stands in for a source whose work runs under a mutex, resumed by MutexLockContinuation (decompiled copy).
package unnamed

interface MutexGuardedSource {
    suspend fun execute(): Any?
}

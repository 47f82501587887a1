// Stands in for a suspending call resumed by ResumeContinuation (decompiled copy).
package unnamed

interface SuspendingCall {
    suspend fun call(attempt: Int): Any?
}

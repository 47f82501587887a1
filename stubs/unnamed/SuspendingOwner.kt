// Stands in for the owner whose request handling OwnerContinuation2 resumes (decompiled copy).
package unnamed

interface SuspendingOwner {
    suspend fun handle(request: OwnerRequest?): Any?
}

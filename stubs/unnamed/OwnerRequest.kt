// Stands in for a request that a SuspendingOwner handles (decompiled copy).
package unnamed

interface OwnerRequest

// Stands in for an owner that observes itself (an invented name in a decompiled copy).
package unnamed

interface OwnerScreen {
    suspend fun observeOwner()
}

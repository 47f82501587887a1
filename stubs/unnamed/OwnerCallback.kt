// Stands in for AndroidX SavedState's attach callback (the owner's Recreator hook) (an invented name in a decompiled copy).
package unnamed

class OwnerCallback(val owner: SavedStateRegistryOwner, val id: Int) : Runnable {
    override fun run() {
        check(owner.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
    }
}

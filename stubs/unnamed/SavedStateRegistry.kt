// Stands in for AndroidX SavedState's SavedStateRegistry implementation (its attach, restore and provider state) (an invented name in a decompiled copy).
package unnamed

class SavedStateRegistry(val owner: SavedStateRegistryOwner, val onAttach: OwnerCallback) {
    var isAttached = false
        private set
    var isRestored = false
    var restoredState: android.os.Bundle? = null
    val lock = Any()
    val providers = LinkedHashMap<String, Provider>()

    fun performAttach() {
        onAttach.run()
        isAttached = true
    }

    fun interface Provider {
        fun saveState(): android.os.Bundle
    }
}

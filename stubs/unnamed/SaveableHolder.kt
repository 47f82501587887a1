// Stands in for Compose's RegistryHolder (the registry of one keyed content) under an invented name.
package unnamed

class SaveableHolder(val registry: SaveableRegistry) {
    fun saveState(): Map<String, List<Any?>> = registry.performSave()
}

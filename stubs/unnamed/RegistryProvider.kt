// Stands in for Compose's SaveableStateRegistry as the holder's parent (which values can be saved) under an invented name.
package unnamed

fun interface RegistryProvider {
    fun canBeSaved(value: Any): Boolean
}

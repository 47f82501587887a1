// Stands in for the holders of a SavedStateStore by key (Compose's MutableScatterMap copy).
package unnamed

typealias RegistryMap = MutableMap<Any, SaveableHolder>

fun mutableRegistryMapOf(): RegistryMap = mutableMapOf()

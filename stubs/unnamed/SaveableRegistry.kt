// Stands in for Compose's SaveableStateRegistry (restored values and value providers by key) under an invented name.
package unnamed

class SaveableRegistry(restored: Map<String, List<Any?>>?, val canBeSaved: (Any) -> Boolean) {
    private val restored = restored?.toMutableMap() ?: mutableMapOf()
    private val providers = mutableMapOf<String, MutableList<() -> Any?>>()

    fun consumeRestored(key: String): Any? {
        val list = restored.remove(key) ?: return null
        if (list.size > 1) restored[key] = list.subList(1, list.size)
        return list.firstOrNull()
    }

    fun registerProvider(key: String, provider: () -> Any?): () -> Unit {
        providers.getOrPut(key) { mutableListOf() } += provider
        return { providers[key]?.remove(provider) }
    }

    /** The restored values not consumed, with each provider's current value. */
    fun performSave(): Map<String, List<Any?>> {
        val saved = restored.toMutableMap()
        providers.forEach { (key, list) -> saved[key] = list.map { it() }.filter { it == null || canBeSaved(it) } }
        return saved
    }
}

/*
 * Stores configuration as an insertion-ordered string map. Typed getters return null for a missing
 * key and throw ClassCastException when the stored value has another type.
 */
package unnamed

class ConfigStorage(
    initialConfig: Map<String, Any> = emptyMap()
) : ConfigStore {
    private val map = LinkedHashMap<String, Any>()

    init {
        // The entries are copied, so later changes to the caller's map are not seen here.
        map.putAll(initialConfig)
    }

    val shouldDeInitialiseGlobalInstance: Boolean?
        get() {
            val value = map["shouldDeInitialiseGlobalInstance"] ?: return null
            if (value !is Boolean) {
                throw ClassCastException("shouldDeInitialiseGlobalInstance is not of type Boolean")
            }
            return value
        }

    val previousIdentities: Map<*, *>?
        get() {
            val value = map["previousIdentities"] ?: return null
            if (value !is Map<*, *>) {
                throw ClassCastException("previousIdentities is not of type Map<String, Any>")
            }
            return value
        }

    fun getString(key: String): String? {
        val value = map[key] ?: return null
        if (value !is String) {
            throw ClassCastException(key + " is not of type String")
        }
        return value
    }

    /**
     * The value comes before the key. An existing key is overwritten and keeps its original
     * position in the map.
     */
    fun set(value: Any, key: String) {
        map[key] = value
    }

    /**
     * Equality compares the stored entries of the two maps.
     */
    override fun equals(other: Any?): Boolean = other is ConfigStorage && map == other.map

    override fun toString(): String = map.toString()
}

// Stands in for the registry of keyed caches (an invented name in a decompiled copy).
package unnamed

object CacheRegistry {
    val registeredCaches: MutableList<Any> = java.util.Collections.synchronizedList(mutableListOf())
}

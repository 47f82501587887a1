// Stands in for Kotlin's collection builders (MapsKt) under the invented name decompiled Java calls.
package unnamed

object Maps {
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}

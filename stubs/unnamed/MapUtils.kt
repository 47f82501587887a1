// Stands in for Kotlin's MapsKt (mapOf) under the name the decompiled code calls it by.
package unnamed

object MapUtils {
    @JvmStatic
    fun <K, V> mapOf(pairs: Array<Pair<K, V>>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}

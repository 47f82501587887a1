// Stands in for Kotlin's collection builders (MapsKt) under the invented name decompiled Java calls.
package unnamed

object Maps {
    @JvmStatic
    fun mapOf(vararg pairs: Pair<String, String>): Map<String, String> = kotlin.collections.mapOf(*pairs)
}

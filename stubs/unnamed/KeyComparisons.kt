// Stands in for the Kotlin runtime's compareBy internals under the invented names KeyComparator uses: a key selector and compareValues.
package unnamed

interface KeySelector

/** Maps an item's key to the value it is ordered by. */
fun interface KeyMapper : KeySelector {
    fun select(key: Any?): Comparable<*>?
}

interface KeyedItem {
    fun getKey(): Any?
}

object ValueComparisons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a as Comparable<Any>?, b)
}

// Stands in for Compose's ArraySet (a small set kept in an array) under an invented name.
package unnamed

class SmallSet<T> {
    private val items = ArrayList<T>()

    fun add(item: T): Boolean = if (item in items) false else items.add(item)

    fun clear() = items.clear()

    operator fun iterator(): Iterator<T> = items.iterator()
}

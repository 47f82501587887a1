// Stands in for Compose's LazyListLayoutInfo as the scroll semantics use it (an invented name in a decompiled copy).
package unnamed

interface LazyListLayoutInfo {
    val itemCount: Int

    fun getKeyAt(index: Int): Any?
}

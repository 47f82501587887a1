// Stands in for Compose's LazyListState as the scroll semantics use it (an invented name in a decompiled copy).
package unnamed

interface LazyListStateHolder {
    fun layoutInfoProvider(): Any

    fun coroutineScope(): kotlinx.coroutines.CoroutineScope

    suspend fun scrollToItem(index: Int)
}

// Stands in for a source of items behind a repository (an invented name in a decompiled copy).
package unnamed

interface ItemSource {
    fun items(): kotlinx.coroutines.flow.Flow<Any?>

    interface Host {
        val repository: ItemSource
    }
}

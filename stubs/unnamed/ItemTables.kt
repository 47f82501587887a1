// Stands in for the scatter-table factory under an invented name in a decompiled copy of Compose's runtime (PendingFlushSuspend).
package unnamed

object ItemTables {
    @JvmStatic
    fun <K, V> create(): ItemTable<K, V> = ItemTable()
}

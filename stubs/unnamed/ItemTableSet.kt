// Stands in for a set view over a scatter table under an invented name in a decompiled copy of Compose's runtime (PendingFlushSuspend).
package unnamed

class ItemTableSet(@JvmField val table: ItemTable<*, *>)

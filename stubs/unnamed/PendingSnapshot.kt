// Stands in for the working collections handed to one pass under an invented name in a decompiled copy of Compose's runtime (PendingFlushSuspend).
package unnamed

class PendingSnapshot(
    @JvmField val store: CacheStore,
    @JvmField val _nextRun: ItemTable<ItemKey, ItemValue>,
    @JvmField val utils: ItemTable<ItemKey, ItemValue>,
    @JvmField val events: MutableList<ItemKey>,
    @JvmField val pendingRemovals2: MutableList<ItemKey>,
    @JvmField val extension: ItemTable<ItemKey, ItemValue>,
    @JvmField val affectedSessions: MutableList<PendingItem>,
    @JvmField val cleanupActions: ItemTable<ItemKey, ItemValue>,
    @JvmField val launch: ItemTableSet,
)

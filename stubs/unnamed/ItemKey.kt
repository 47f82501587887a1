// Stands in for a change-list key (the item it was recorded for) under an invented name in a decompiled copy of Compose's runtime (PendingFlushSuspend).
package unnamed

class ItemKey(@JvmField val item: Any?)

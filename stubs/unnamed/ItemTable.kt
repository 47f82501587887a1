// Stands in for a scatter table (control words and slots walked directly) under an invented name in a decompiled copy of Compose's runtime (PendingFlushSuspend).
package unnamed

/** A table laid out like [qs6]: [control] holds a byte per slot (below 0x80 used), [slots] the entries. */
class ItemTable<K, V> {
    private val map = qs6()

    val slots: Array<Any?> get() = map.c

    val control: LongArray get() = map.a

    fun clear() = map.c()
}

// Stands in for a growable change list (items array and size) under an invented name in a decompiled copy of Compose's runtime (PendingFlushSuspend).
package unnamed

class ChangeList<out T>(capacity: Int) {
    @JvmField
    var items = arrayOfNulls<Any?>(capacity)

    @JvmField
    var size = 0

    fun add(item: @UnsafeVariance T) {
        if (size == items.size) items = items.copyOf(maxOf(4, size * 2))
        items[size++] = item
    }

    /** Whether the list holds any item. */
    fun isFull(): Boolean = size > 0

    /** A copy of the list as it is now. */
    fun snapshot(): ChangeList<T> = ChangeList<T>(size).also {
        items.copyInto(it.items, 0, 0, size)
        it.size = size
    }

    fun clearAll() {
        items.fill(null, 0, size)
        size = 0
    }
}

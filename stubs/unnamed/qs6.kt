// Stands in for androidx.collection's MutableScatterMap (metadata groups and values walked directly) under an obfuscated name in decompiled copies.
package unnamed

/**
 * A small map laid out like a scatter map: [a] holds one control byte per slot, eight to a long (below 0x80
 * a used slot, 0x80 an empty one), with one spare long at the end; [c] holds the values by slot.
 */
class qs6 {
    @JvmField
    var a = LongArray(2) { EMPTY_GROUP }

    private var keys = arrayOfNulls<Any?>(7)

    @JvmField
    var c = arrayOfNulls<Any?>(7)

    private fun used(slot: Int) = (a[slot shr 3] ushr ((slot and 7) shl 3)) and 0xffL < 0x80L

    private fun mark(slot: Int, byte: Long) {
        val shift = (slot and 7) shl 3
        a[slot shr 3] = (a[slot shr 3] and (0xffL shl shift).inv()) or (byte shl shift)
    }

    private fun find(key: Any?): Int = keys.indices.firstOrNull { used(it) && keys[it] == key } ?: -1

    /** get. */
    fun b(key: Any?): Any? = find(key).let { if (it < 0) null else c[it] }

    /** set. */
    fun g(key: Any?, value: Any?) {
        var slot = find(key)
        if (slot < 0) {
            slot = keys.indices.firstOrNull { !used(it) } ?: grow()
            keys[slot] = key
            mark(slot, 0L)
        }
        c[slot] = value
    }

    /** remove: returns the removed value. */
    fun f(key: Any?): Any? {
        val slot = find(key)
        if (slot < 0) return null
        val old = c[slot]
        keys[slot] = null
        c[slot] = null
        mark(slot, 0x80L)
        return old
    }

    /** clear. */
    fun c() {
        a.fill(EMPTY_GROUP)
        keys.fill(null)
        c.fill(null)
    }

    private fun grow(): Int {
        val old = keys.size
        val capacity = old * 2 + 1
        a = a.copyOf(capacity / 8 + 2).also { it.fill(EMPTY_GROUP, a.size - 1) }
        keys = keys.copyOf(capacity)
        c = c.copyOf(capacity)
        return old
    }

    private companion object {
        const val EMPTY_GROUP = -9187201950435737472L // 0x8080808080808080
    }
}

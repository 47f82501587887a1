// Stands in for Compose's SnapshotStateMap iterator state (an invented name in a decompiled copy).
package unnamed

class StateMapOwner<K, V>(val map: Backing<K, V>) {
    var current: MutableMap.MutableEntry<K, V>? = null
    var modification: Int = map.currentRecord().modification

    class Record(var modification: Int)

    class Backing<K, V> : HashMap<K, V>() {
        private val record = Record(0)

        fun currentRecord(): Record = record

        override fun put(key: K, value: V): V? {
            record.modification++
            return super.put(key, value)
        }
    }
}

/*
 * Snapshots the owner's current key and value as a map entry. setValue fails through
 * StateMapErrors if the map's modification no longer matches the owner's; otherwise it writes
 * through to both the map and the local copy.
 */
package unnamed

internal class StateMapEntry<K, V>(val owner: StateMapOwner<K, V>) :
    MutableMap.MutableEntry<K, V> {
    override val key: K = owner.current!!.key
    private var currentValue: V = owner.current!!.value
    override val value: V
        get() = currentValue

    override fun setValue(newValue: V): V {
        if (owner.map.currentRecord().modification != owner.modification)
            StateMapErrors.fail()
        val oldValue = currentValue
        owner.map[key] = newValue
        currentValue = newValue
        owner.modification = owner.map.currentRecord().modification
        return oldValue
    }
}

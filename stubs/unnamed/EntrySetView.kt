// Stands in for the entry-set view of a Guava RegularImmutableMap copy (keys and values by index).
package unnamed

class EntrySetView(@JvmField val map: Map) {
    class Map(@JvmField val keySet: KeySet, @JvmField val values: List<Any?>)

    class KeySet(@JvmField val elements: List<Any?>)
}

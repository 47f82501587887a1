// Stands in for the owner a long-mapping lambda reads (an invented name in a decompiled copy).
package unnamed

class MapOwner(private val mapper: (Int, Long) -> Any) {
    companion object {
        fun mapValue(owner: MapOwner, index: Int, value: Long): Any = owner.mapper(index, value)
    }
}

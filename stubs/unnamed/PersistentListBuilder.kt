// Stands in for kotlinx.collections.immutable's PersistentVectorBuilder (kept as a plain list until build) (an invented name in a decompiled copy).
package unnamed

@Suppress("UNUSED_PARAMETER")
class PersistentListBuilder(list: PersistentListInterface, root: Array<Any?>?, tail: Array<Any?>, shift: Int) {
    private val elements = ArrayList<Any?>(list)

    fun addAll(collection: Collection<*>): Boolean = elements.addAll(collection)

    fun build(): PersistentListResult = PersistentVectorTail.of(elements)
}

// Stands in for kotlinx.collections.immutable's PersistentVector (here a copy-on-write list: the first elements, then the tail) (an invented name in a decompiled copy).
package unnamed

class PersistentVectorTail(root: Array<Any?>, tail: Array<Any?>, override val size: Int, @Suppress("unused") val rootShift: Int) :
    AbstractPersistentList(), PersistentListInterface {
    private val elements: Array<Any?> = arrayOf(*root, *tail).copyOf(size)

    override fun get(index: Int): Any? {
        ListIndexChecks.checkElementIndex(index, size)
        return elements[index]
    }

    private fun with(change: (ArrayList<Any?>) -> Unit): PersistentListResult = of(ArrayList(this).also(change))

    override fun filter(predicate: ElementPredicate) = with { list -> list.removeAll { predicate.invoke(it) } }

    override fun removeAt(index: Int) = with { it.removeAt(index) }

    override fun add(index: Int, element: Any?) = with { it.add(index, element) }

    override fun add(element: Any?) = with { it.add(element) }

    override fun addAll(collection: Collection<*>) = with { it.addAll(collection) }

    override fun builder() = PersistentListBuilder(this, null, elements, 0)

    override fun set(index: Int, element: Any?) = with { it[index] = element }

    companion object {
        /** The list as a small persistent list when it fits in one leaf of 32, else as a vector. */
        fun of(list: List<Any?>): PersistentListResult =
            if (list.size <= 32) SmallPersistentList(list.toTypedArray())
            else PersistentVectorTail(list.toTypedArray(), emptyArray(), list.size, 0)
    }
}

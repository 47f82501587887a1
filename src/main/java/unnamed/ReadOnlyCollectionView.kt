/*
 * Presents an ObjectSet through the MutableCollection interface. Size, lookup, single adds and
 * removals, clearing and iteration are forwarded to the backing set, while addAll and removeIf
 * always throw UnsupportedOperationException.
 */
package unnamed

import java.util.function.Predicate

class ReadOnlyCollectionView(
    private val backing: ObjectSet = ObjectSet()
) : MutableCollection<Any?> {
    override val size: Int get() = backing.size
    override fun contains(element: Any?) = backing.contains(element)
    /**
     * Each element is checked separately against the backing set, so an empty argument returns
     * true.
     */
    override fun containsAll(elements: Collection<Any?>) = elements.all { backing.contains(it) }
    override fun isEmpty() = backing.size == 0
    override fun add(element: Any?): Boolean = backing.add(element)
    override fun addAll(elements: Collection<Any?>): Boolean = throw UnsupportedOperationException("Operation is not supported for read-only collection")
    override fun clear() = backing.clear()
    /**
     * A BackingIterator over the set is wrapped in an IteratorAdapter to supply the
     * MutableIterator type.
     */
    override fun iterator(): MutableIterator<Any?> = IteratorAdapter(BackingIterator(backing))
    override fun remove(element: Any?) = backing.remove(element)
    override fun removeAll(elements: Collection<Any?>) = backing.removeAll(elements)
    override fun retainAll(elements: Collection<Any?>) = backing.retainAll(elements)
    override fun removeIf(filter: Predicate<in Any?>) = throw UnsupportedOperationException("Operation is not supported for read-only collection")
}

/*
 * Mutable list iterator for ReversedListView that wraps an iterator over the view's source list
 * and swaps each forward and backward operation.
 */
package unnamed

// Walks the backing list backwards, so the reversed view iterates front to back
class ReversedListIterator<T>(
    @JvmField val list: ReversedListView<T>,
    index: Int,
) : MutableListIterator<T> {
    @JvmField val delegate: MutableListIterator<T> = list.source.listIterator(toReversedPosition(index, list))

    override fun add(element: T) {
        delegate.add(element)
        // After inserting, the source cursor sits after the new element. Stepping back puts that
        // element behind the cursor in reversed order, as ListIterator.add requires.
        delegate.previous()
    }

    override fun hasNext(): Boolean {
        return delegate.hasPrevious()
    }

    override fun hasPrevious(): Boolean {
        return delegate.hasNext()
    }

    override fun next(): T {
        return delegate.previous()
    }

    override fun nextIndex(): Int {
        val previousIndex = delegate.previousIndex()
        // Indices are mirrored around lastIndex. For a list of 5 with the source cursor at the end
        // (previousIndex 4), the reversed nextIndex is 4 - 4 = 0.
        return list.lastIndex - previousIndex
    }

    override fun previous(): T {
        return delegate.next()
    }

    override fun previousIndex(): Int {
        val nextIndex = delegate.nextIndex()
        return list.lastIndex - nextIndex
    }

    override fun remove() {
        delegate.remove()
    }

    override fun set(element: T) {
        delegate.set(element)
    }
}

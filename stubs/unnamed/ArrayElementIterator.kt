// Stands in for kotlinx.collections.immutable's iterator over an array (an invented name in a decompiled copy).
package unnamed

class ArrayElementIterator(private val array: Array<Any?>, private var index: Int, private val size: Int) : ListIterator<Any?> {
    override fun hasNext() = index < size

    override fun hasPrevious() = index > 0

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return array[index++]
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        return array[--index]
    }

    override fun nextIndex() = index

    override fun previousIndex() = index - 1
}

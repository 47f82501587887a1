/*
 * Iterates only the items whose position is at least start and below end, skipping the leading
 * ones lazily.
 */
package unnamed

class SliceIterator<T>(private val source: SliceCollection<T>) : Iterator<T> {
    private val iterator: Iterator<T> = source.items.iterator()
    private var index: Int = 0

    override fun hasNext(): Boolean {

        // With items a,b,c,d, start 2 and end 3, this skips a and b, so only c is yielded.
        while (index < source.start && iterator.hasNext()) {
            iterator.next()
            index++
        }

        return index < source.end && iterator.hasNext()
    }

    override fun next(): T {

        while (index < source.start && iterator.hasNext()) {
            iterator.next()
            index++
        }

        if (index < source.end) {
            index++
            return iterator.next()
        }
        ErrorUtils.throwNoSuchElement()
    }
}

// Stands in for the iterator LazySequence hands out: it walks the iterator its producer made.
package unnamed

class LazyIterator(private val source: Iterator<Any?>) : Iterator<Any?> by source

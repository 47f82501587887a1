/*
 * Calls producer anew on every iterator() call and wraps the result in LazyIterator.
 */
package unnamed

/**
 * Iterable whose iterator is created on demand by [producer].
 */
class LazySequence(val producer: () -> Iterator<Any?>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = LazyIterator(producer())
}

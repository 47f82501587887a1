/*
 * Creates a RetryCounter, lets the source fill it, closes the source through use even on failure,
 * and returns the counter.
 */
package unnamed

object CounterReader {
    @JvmStatic
    suspend fun runWithCounter(source: CountingSource): RetryCounter {
        val counter = RetryCounter()
        source.use { it.readInto(counter) }
        return counter
    }
}

// Stands in for a closeable source that reads into a counter (an invented name in a decompiled copy).
package unnamed

interface CountingSource : java.io.Closeable {
    suspend fun readInto(counter: RetryCounter)
}

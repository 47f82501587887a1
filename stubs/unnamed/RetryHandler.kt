// Stands in for a retrying task resumed by RetryContinuation (decompiled copy).
package unnamed

interface RetryHandler {
    suspend fun execute(delayMillis: Long, maxDelayMillis: Long): Any?
}

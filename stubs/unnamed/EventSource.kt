// Stands in for the source whose available count EventGate checks (decompiled copy).
package unnamed

fun interface EventSource {
    suspend fun countAvailable(): Result<Int>
}

// Stands in for the action that runActionCoroutine runs for each shared value (decompiled copy).
package unnamed

fun interface ActionFactory {
    suspend fun run(value: Any?)
}

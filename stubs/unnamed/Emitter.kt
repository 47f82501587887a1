// Stands in for the emitter that JoinThenEmitCoroutine hands its flows to (decompiled copy).
package unnamed

fun interface Emitter {
    suspend fun emit(value: Any?)
}

// Stands in for Compose's MutableInteractionSource under an obfuscated name in decompiled copies.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

open class ks6 {
    val interactions = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    suspend fun emit(interaction: Any) = interactions.emit(interaction)

    fun tryEmit(interaction: Any): Boolean = interactions.tryEmit(interaction)
}

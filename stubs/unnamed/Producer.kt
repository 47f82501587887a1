// Stands in for Compose's ScrollingLogic (scrolls under a mutate priority) under an invented name.
package unnamed

import androidx.compose.foundation.MutatePriority

interface Producer {
    /** Runs [block] while holding the scroll at [priority]. */
    suspend fun runWithPriority(priority: MutatePriority, block: suspend (Producer) -> Unit)

    /** Scrolls by the packed offset [delta]; answers the distance consumed. */
    fun consume(delta: Long): Float

    fun toPackedValue(value: Float): PackedValue
}

/** The priority of an ordinary scroll. */
val Priority.Companion.Default: MutatePriority
    get() = MutatePriority.Default

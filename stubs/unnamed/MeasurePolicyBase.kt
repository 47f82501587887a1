// Stands in for Compose's Modifier.Node (attach state and node scope) under an invented name in decompiled copies.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow

abstract class MeasurePolicyBase {
    var isNodeAttached = false
        private set
    private var scope: CoroutineScope? = null
    val nodeScope: CoroutineScope
        get() = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }

    /** The last position the node reported. */
    val position = MutableStateFlow<Rect2?>(null)

    fun attach() {
        isNodeAttached = true
        onNodeAttached()
        onAttach()
    }

    fun detach() {
        onNodeDetached()
        onDetach()
        isNodeAttached = false
        scope?.cancel()
        scope = null
    }

    open fun onNodeAttached() {}

    open fun onNodeDetached() {}

    /** Modifier.Node's own hooks, under their public names. */
    open fun onAttach() {}

    open fun onDetach() {}

    open fun onReset() {}

    suspend fun trackPositionChange(rect: Rect2) = position.emit(rect)

    fun coroutineScope(): CoroutineScope = nodeScope

    fun nodeCoroutineScope(): CoroutineScope = nodeScope
}

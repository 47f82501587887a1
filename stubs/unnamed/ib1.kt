// Stands in for the combined-clickable node's long-press job under an obfuscated name in decompiled copies.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Waits the long-press timeout, then calls the node's onLongClick. */
class ib1(@JvmField val node: KeyPressHandler, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(LONG_PRESS_TIMEOUT_MILLIS)
        node.onLongClick?.invoke()
    }

    companion object {
        /** Compose's ViewConfiguration.longPressTimeoutMillis default. */
        const val LONG_PRESS_TIMEOUT_MILLIS = 400L
    }
}

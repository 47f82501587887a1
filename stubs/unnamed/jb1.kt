// Stands in for the combined-clickable node's key-up (double-click wait) job under an obfuscated name in decompiled copies.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Marks the key's job handled after the double-tap minimum time, then clicks once the double-tap timeout passes. */
class jb1(@JvmField val node: KeyPressHandler, @JvmField val keyCode: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(DOUBLE_TAP_MIN_TIME_MILLIS)
        (node.keyJobs.b(keyCode) as KeyPressHandler.KeyJob?)?.handled = true
        delay(DOUBLE_TAP_TIMEOUT_MILLIS - DOUBLE_TAP_MIN_TIME_MILLIS)
        node.w.invoke()
    }

    companion object {
        /** Compose's ViewConfiguration doubleTapMinTimeMillis and doubleTapTimeoutMillis defaults. */
        const val DOUBLE_TAP_MIN_TIME_MILLIS = 40L
        const val DOUBLE_TAP_TIMEOUT_MILLIS = 300L
    }
}

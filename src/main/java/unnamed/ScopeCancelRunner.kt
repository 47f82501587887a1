/*
 * Runs the block with the value, then cancels this scope with ScopeCancelledException; if the
 * block throws, the cancel is skipped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun CoroutineScope.runAndCancelScope(block: suspend (Any?) -> Unit, value: Any?) {
    block(value)
    cancel(ScopeCancelledException())
}

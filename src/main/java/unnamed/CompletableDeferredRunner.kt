/*
 * Runs the block and completes the deferred with its result, or with the thrown exception as a
 * failure.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith

internal suspend fun CoroutineScope.runAndCompleteDeferred(deferred: CompletableDeferred<Any?>, block: suspend CoroutineScope.() -> Any?) {
    deferred.completeWith(runCatching { block() })
}

/*
 * Wraps this scope and the action in a ScopedActionBlock and passes it to collectEach.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runActionCoroutine(
    actionHandler: SharedState,
    action: ActionFactory
) {
    collectEach(actionHandler, ScopedActionBlock(this, action, null))
}

package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Runs [ScopedActionTask] inside a new coroutine scope; never completes normally.
 */
internal class ScopedActionRunner(
    private val callback: (kt5) -> Unit,
    private val killswitch: bh,
    private val context: ct5,
) {
    /**
     * coroutineScope waits for all children, and with the Nothing type this can only exit by
     * throwing.
     */
    suspend fun run(scope: a68): Nothing = coroutineScope {
        ScopedActionTask(scope, callback, killswitch, context).run(this)
    }
}

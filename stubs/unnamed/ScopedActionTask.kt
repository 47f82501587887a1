// Stands in for the task that ScopedActionRunner runs until it is cancelled (decompiled copy).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class ScopedActionTask(
    private val scope: a68,
    private val callback: (kt5) -> Unit,
    private val killswitch: bh,
    private val context: ct5
) {
    /** Hands the scope to the callback when it is an action, then runs until cancelled. */
    suspend fun run(coroutineScope: CoroutineScope): Nothing {
        (scope as? kt5)?.let(callback)
        awaitCancellation()
    }
}

/*
 * Adapts a no-argument suspending block to a scope-taking action and ignores the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RunSuspendBlock(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}

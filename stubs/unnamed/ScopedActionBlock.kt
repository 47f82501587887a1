// Stands in for the block that runs an ActionFactory for a value while its scope is active (decompiled copy).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ScopedActionBlock(
    private val scope: CoroutineScope,
    private val action: ActionFactory,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (scope.isActive) action.run(value)
    }
}

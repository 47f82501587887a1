// Stands in for the coroutine body that collects a FlowBridge's updates in another context (decompiled copy).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

class CollectUpdatesBlock(private val owner: FlowBridge, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.holder.updates.filterNotNull().collect(UpdateCollector(owner))
    }
}

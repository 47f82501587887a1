/*
 * Collects the non-null values of the owner's update flow with an UpdateCollector, either directly
 * in the caller's context or, for any other context, inside withContext.
 */
package unnamed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun collectOnContext(context: CoroutineContext, owner: FlowBridge) {
    if (context == EmptyCoroutineContext) {
        owner.holder.updates.filterNotNull().collect(UpdateCollector(owner))
    } else {
        withContext(context, CollectUpdatesBlock(owner, null))
    }
}

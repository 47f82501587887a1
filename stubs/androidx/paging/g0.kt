// Stands in for the paging internal (obfuscated g0) whose flow d FlowCollectingCoroutine drains into a channel.
package androidx.paging

import kotlinx.coroutines.flow.Flow

abstract class g0 {
    abstract val d: Flow<*>
}

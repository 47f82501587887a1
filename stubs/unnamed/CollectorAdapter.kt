// Stands in for the adapter that hands a merged flow's values to paging's combine step (decompiled copy).
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class CollectorAdapter(private val scope: ProducerScope<*>, @Suppress("UNUSED_PARAMETER") completion: Any?, private val collector: androidx.paging.x) {
    suspend fun emit(index: Int, value: Any?) {
        if (!scope.isClosedForSend) collector.a(index, value)
    }
}

// Stands in for the coroutine body that collects one of two merged flows (decompiled copy).
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class CollectFlowTask(
    private val flow: Flow<*>,
    private val remaining: AtomicInteger,
    private val scope: ProducerScope<*>,
    private val collector: SharedCollector,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            flow.collect { collector.emit(index, it) }
        } finally {
            if (remaining.decrementAndGet() == 0) scope.close()
        }
    }
}

/*
 * Collects two flows concurrently into one producer scope, each in its own coroutine under a
 * shared Job, with a counter starting at 2 and one shared collector given to both tasks.
 */
package unnamed

import androidx.paging.x
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FlowMergeCollector(
    private val firstFlow: Flow<*>,
    private val secondFlow: Flow<*>,
    private val collector: x
) {
    suspend fun invoke(scope: FlowProducerScope<*>){
        val isDownstreamFinished = AtomicInteger(2)
        val sharedCollector = SharedCollector(CollectorAdapter(scope, null, collector))
        val job = Job()

        arrayOf(firstFlow,secondFlow).forEachIndexed { index, flow1 ->
            scope.launch(job, block = CollectFlowTask(flow1, isDownstreamFinished, scope, sharedCollector, index, null))
        }

        // Cancelling the job when the scope closes stops both collecting coroutines.
        scope.awaitClose {
            job.cancel()
        }
    }
}

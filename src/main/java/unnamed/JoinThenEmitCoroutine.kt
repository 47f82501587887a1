/*
 * Suspends until the given job finishes, then emits a FlowBuilder built with closeDelay, followed
 * by a FlowWrapper around that same builder.
 */
package unnamed

import kotlinx.coroutines.Job

private class JoinThenEmitCoroutine(
    private val job: Job,
    private val closeDelay: Long,
    private val emitter: Emitter
) {

    suspend fun run() {
        // wait until the job completes
        job.join()

        val firstFlow = FlowBuilder(closeDelay, null)
        val secondFlow = FlowWrapper(firstFlow)
        emitter.emit(firstFlow)
        emitter.emit(secondFlow)
    }
}

/*
 * Retires the held FlowBuilder by emitting it wrapped in a RetryStep and clearing it, then emits
 * and stores a fresh one.
 */
package unnamed

class RetryFetchJob(
    private val stateFlow: StateHolder<FlowBuilder?>,
    private val delayMs: Long,
    private val retryPolicy: Emitter<Any?>?
) {

    suspend fun run() {
        stateFlow.value?.let { old ->
            val step = RetryStep(old)
            retryPolicy?.emit(step)
            stateFlow.value = null
        }

        val next = FlowBuilder(delayMs)
        retryPolicy?.emit(next)
        stateFlow.value = next
    }

}

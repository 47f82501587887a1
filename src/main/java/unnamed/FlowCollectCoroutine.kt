package unnamed

/**
 * Coroutine that collects the config flow and updates the accumulator
 */
private class FlowCollectCoroutine(private val viewModel: ConfigHolder2) {


    suspend fun run() {
        // A new Accumulator is made on every run, so no state carries over between runs.
        val accumulator = Accumulator()
        viewModel.config.dataFlow().collect(AccumulatorCollector(accumulator, viewModel))
    }
}

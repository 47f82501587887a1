/*
 * Collects the repository receiver's events into a BillingEventCollector2, calling
 * Unreachable.fail() if collection ever returns.
 */
package unnamed

class EventsCollector(private val viewModel: BillingRepository) {

    suspend fun run() {
        val events = viewModel.receiver.events
        val collector = BillingEventCollector2(viewModel)

        events.collect(collector)

        Unreachable.fail()
    }

}

/*
 * Closed set of events for the payment flow: plan selection by index, pre-selection, analytics
 * tracking and back presses.
 */
package unnamed

sealed class PaymentEvent {
    data object SetPreSelectedResolution : PaymentEvent()
    data class OnRadioButtonSelected(val index: Int) : PaymentEvent()

    data class TrackAnalytics(
        val eventName: String,
        val params: Map<String, String> = mapOf(),
        val sdks: List<AnalyticsProvider>
    ) : PaymentEvent()

    data class OnBackClicked(val isHardWareBack: Boolean = false) : PaymentEvent()
}

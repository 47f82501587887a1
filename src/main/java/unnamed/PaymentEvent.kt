/*
 * Closed set of events for the payment flow: plan selection by index, pre-selection, analytics
 * tracking and back presses.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan

sealed class PaymentEvent {
    data object SetPreSelectedResolution : PaymentEvent()
    data class OnRadioButtonSelected(val index: Int) : PaymentEvent()

    data class TrackAnalytics(
        val eventName: String,
        val params: Map<String, String> = mapOf(),
        val sdks: List<AnalyticsProvider>
    ) : PaymentEvent()

    data class OnBackClicked(val isHardWareBack: Boolean = false) : PaymentEvent()

    // The payment screen's own events (PaymentViewModel.onEvent).
    /** The UPI id field changed. */
    data class UpiHandlerEvent(val value: TextFieldValue) : PaymentEvent()
    /** Check the typed UPI id. */
    data object UpiIdInput : PaymentEvent()
    /** A plan was picked ([type] is the plan). */
    data class GooglePlayState(val type: SubscriptionPlan?) : PaymentEvent()
    data class PayButton(val planId: String, val source: String) : PaymentEvent()
    data class IntentPayment(val planId: String, val packageName: String, val source: String) : PaymentEvent()
    /** A collect request to the UPI id [vpa] for the plan [name]. */
    data class CollectPayment(val vpa: String, val name: String) : PaymentEvent()
    /** Have the order of this payment type ("UPI", "GPLAY") checked. */
    data class OrderStatus(val type: String) : PaymentEvent()
    /** A UPI order was paid at [orderPurchaseTimeStamp] (what the order collector reports). */
    class Purchased(orderPurchaseTimeStamp: String) : OrderEvent.Success(orderPurchaseTimeStamp)
    data class InAppPurchase(val skuId: String) : PaymentEvent()
    data object RestorePurchase : PaymentEvent()
    data object Dismiss : PaymentEvent()
    data object CancelClick : PaymentEvent()
    data class UpiAppsDropdown(val source: String) : PaymentEvent()
    data class NavigateToScreen(val destination: String, val source: String) : PaymentEvent()
    data class OpenUrl(val url: String, val title: String) : PaymentEvent()
    data class Faq(val source: String) : PaymentEvent()
    data object SessionTimeout : PaymentEvent()
    data object DismissPaymentFailedDialog : PaymentEvent()
    data object ExitDialog : PaymentEvent()
    data object DismissExitDialog : PaymentEvent()
    data object DoubleConfirmation : PaymentEvent()
    data class DismissDoubleConfirmation(val interaction: String) : PaymentEvent()
    data object ClearError : PaymentEvent()

    /** An analytics event of the screen, sent with the screen's common properties for [source]. */
    open class TrackEvent(
        val source: String,
        val name: String,
        val properties: Map<String, String>,
        val extra: List<AnalyticsProvider> = listOf(AnalyticsProvider.ALL),
    ) : PaymentEvent()

    class LogEvent(
        source: String,
        name: String,
        properties: Map<String, String>,
        extra: List<AnalyticsProvider> = listOf(AnalyticsProvider.ALL),
    ) : TrackEvent(source, name, properties, extra) {
        /** The compiled default-argument constructor the decompiled Java calls (bit 3 of [mask]: default [extra]). */
        constructor(source: String, name: String, properties: Map<String, String>, extra: List<AnalyticsProvider>?, mask: Int, marker: Any?) :
            this(source, name, properties, if (mask and 8 != 0 || extra == null) listOf(AnalyticsProvider.ALL) else extra)
    }

    data object JusPayBack : PaymentEvent()
    data class UpdateShowInfo(val showId: String, val showName: String) : PaymentEvent()
    data object FreeTrialRefresh : PaymentEvent()
    data object DdlRefresh : PaymentEvent()
    data object ContinuePayment : PaymentEvent()
    data object ShowExitPopup : PaymentEvent()
    data object ManageSubscription : PaymentEvent()
    data object TransferSubscription : PaymentEvent()
    data object DismissAlreadySubscribedDialog : PaymentEvent()
    data class StartQrPayment(val planId: String) : PaymentEvent()
    data class UpdateQrTimeLeft(val timeLeft: Long?) : PaymentEvent()
    data class UpdateQrState(val state: QrHandlerState) : PaymentEvent()
    /** The screen was opened from one section of the app towards another. */
    data class SectionChange(val fromSection: String, val toSection: String) : PaymentEvent()
}

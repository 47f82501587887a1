package unnamed

import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse

/** The UPI QR of an order: the payload to draw and the order it pays. */
data class QrData(val qrContent: String?, val orderId: String)

/** What the QR payment reports to the payment screen, step by step. */
sealed interface QrState

data object QrIdle : QrState
data object QrLoading : QrState
data class QrGenerated(val data: QrData) : QrState
data class QrError(val message: String) : QrState
/** Time left before the QR expires. */
data class QrTimerTick(val timeLeft: Long) : QrState
data class QrPaymentSuccess(val order: OrderStatusResponse) : QrState
data class QrPaymentFailed(val order: OrderStatusResponse) : QrState
data object QrExpired : QrState
data object QrStopped : QrState

/** Commands from the screen to the QR payment. */
enum class QrHandlerState {
    STOPPED,
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.feature.payment.domain.model.OrderStatus
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCase

/** The Koin graph builds the QR payment handler under this name. */
typealias PaymentOrderManager = PaymentRepositoryImpl

/**
 * Pays a plan by UPI QR: creates an order, shows its QR, then polls the order's status every
 * [pollingIntervalMillis] until the payment completes or fails, or the QR expires after
 * [timeoutMillis]. Every step is reported through [onStateChange]; a completed payment first
 * refreshes the user state.
 */
class PaymentRepositoryImpl(
    private val createOrderUseCase: CreateOrderUseCase,
    private val getOrderStatusUseCase: GetOrderStatusUseCase,
    private val fetchUserStateUseCase: FetchUserStateUseCase,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var pollingJob: Job? = null
    var timeoutMillis: Long = 300_000L
    var pollingIntervalMillis: Long = 10_000L
    var onStateChange: (QrState) -> Unit = {}

    /** [showId] is the show to open after paying; the screen keeps it, the order does not need it. */
    suspend fun generateQr(planId: String, showId: String?) {
        onStateChange(QrLoading)
        val order = createOrderUseCase(OrderParams(productId = planId, planId = planId)).first()
            .getOrElse { error ->
                onStateChange(QrError(error.message ?: "Something went wrong"))
                return
            }
        onStateChange(QrGenerated(QrData(order.qrCodeHash, order.orderId)))
        if (order.qrCodeHash != null) poll(order.orderId)
    }

    private suspend fun poll(orderId: String) {
        val start = System.currentTimeMillis()
        var nextCheck = 0L
        while (true) {
            val elapsed = System.currentTimeMillis() - start
            if (elapsed >= timeoutMillis) {
                onStateChange(QrExpired)
                return
            }
            onStateChange(QrTimerTick(timeoutMillis - elapsed))
            if (elapsed >= nextCheck) {
                nextCheck = elapsed + pollingIntervalMillis
                // A failed status check is retried at the next interval.
                getOrderStatusUseCase(orderId).first().getOrNull()?.let { status ->
                    when (status.status) {
                        OrderStatus.COMPLETED -> {
                            fetchUserStateUseCase.fetchUserState().first()
                            onStateChange(QrPaymentSuccess(status))
                            return
                        }
                        OrderStatus.FAILED -> {
                            onStateChange(QrPaymentFailed(status))
                            return
                        }
                        else -> Unit
                    }
                }
            }
            delay(minOf(1000L, pollingIntervalMillis, timeoutMillis - elapsed).coerceAtLeast(1L))
        }
    }

    fun cancelPolling() {
        pollingJob?.cancel()
    }

    fun changeState(state: QrHandlerState) {
        when (state) {
            QrHandlerState.STOPPED -> {
                cancelPolling()
                onStateChange(QrStopped)
            }
        }
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.feature.payment.domain.model.OrderStatus
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCase

/**
 * Pays a plan by UPI auto-pay: creates the order ([CreateUpiOrderRoutine]), hands it to the Juspay
 * checkout (a UPI app or a collect request to a UPI id), and once the checkout answers polls the
 * order's status until the bank settles it ([OrderStatusCollector]). A plan counts as paid only
 * when the server reports the order COMPLETED; the user state is then refreshed and [events] gets
 * the purchase time.
 */
class PaymentGateway(
    val repository: CreateOrderUseCase,
    private val getOrderStatusUseCase: GetOrderStatusUseCase,
    val userStateRepository: FetchUserStateUseCase,
    private val jusPayHandler: PaymentMapper,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var onStateUpdate: ((PaymentState) -> PaymentState) -> Unit = {}
    var onSideEffect: (PaymentEffect) -> Unit = {}
    val events = MutableSharedFlow<OrderEvent>(extraBufferCapacity = 8)

    /** How often, and for how long (the 5 minutes a collect request lasts), a started payment's status is read. */
    var pollingIntervalMillis = 3_000L
    var pollingTimeoutMillis = 300_000L

    private var upiPackageName: String? = null
    private var vpa: String? = null

    /** [showId] is the show to open after paying; the screen keeps it, the order does not need it. */
    suspend fun intentPayment(planId: String, showId: String?, packageName: String) {
        upiPackageName = packageName
        vpa = null
        CreateUpiOrderRoutine(this, planId, packageName, UNEXPECTED_ERROR).run()
    }

    /** Sends a collect request for [planId] to the UPI id [vpa]. */
    suspend fun collectPayment(vpa: String, showId: String?, planId: String) {
        upiPackageName = null
        this.vpa = vpa
        CreateUpiOrderRoutine(this, planId, vpa, UNEXPECTED_ERROR).run()
    }

    /** Hands the created [order] to the Juspay checkout with the app or UPI id this payment uses. */
    suspend fun checkout(order: OrderResponse): Result<PaymentResponse> =
        jusPayHandler.paymentServices.process(order.orderId, order.customerToken, upiPackageName, vpa)

    /** Checks the status of the order in [state] (the VM calls this for the "UPI" order check). */
    suspend fun createOrder(state: PaymentState) {
        val orderId = state.orderResponse?.orderId ?: return
        onStateUpdate { it.copy(isVerifyingOrder = true) }
        OrderStatusCollector(this).invoke(pollStatus(orderId))
    }

    /** Reads the order's status until the bank has settled it (or the payment window closes, or a read fails). */
    private suspend fun pollStatus(orderId: String): Result<OrderStatusResponse> {
        val end = System.currentTimeMillis() + pollingTimeoutMillis
        while (true) {
            val result = getOrderStatusUseCase(orderId).first()
            val status = result.getOrNull()?.status ?: return result
            if (status == OrderStatus.COMPLETED || status == OrderStatus.FAILED || System.currentTimeMillis() >= end) return result
            delay(pollingIntervalMillis)
        }
    }

    private companion object {
        const val UNEXPECTED_ERROR = "Something went wrong"
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.domain.model.PaymentMandateActiveOrInitException
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.feature.payment.domain.model.OrderStatus
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCase

/**
 * Pays a plan by UPI auto-pay: creates the order, hands it to the Juspay checkout (a UPI app or a
 * collect request to a UPI id), and once the user is back has the order's status checked. A plan
 * counts as paid only when the server reports the order COMPLETED; the user state is then
 * refreshed and [events] gets the purchase time.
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

    /** [showId] is the show to open after paying; the screen keeps it, the order does not need it. */
    suspend fun intentPayment(planId: String, showId: String?, packageName: String) {
        pay(planId, packageName, null)
    }

    /** Sends a collect request for [planId] to the UPI id [vpa]. */
    suspend fun collectPayment(vpa: String, showId: String?, planId: String) {
        pay(planId, null, vpa)
    }

    private suspend fun pay(planId: String, upiPackageName: String?, vpa: String?) {
        onStateUpdate { it.copy(isCreatingOrder = true, errorMessage = null, isMandateActiveInitError = false) }
        val order = repository(OrderParams(productId = planId, planId = planId)).first().getOrElse { error ->
            onStateUpdate {
                it.copy(
                    isCreatingOrder = false,
                    isMandateActiveInitError = error is PaymentMandateActiveOrInitException,
                    errorMessage = error.message ?: "Something went wrong",
                )
            }
            onSideEffect(PaymentEffect.PaymentFailed(error.message))
            return
        }
        onStateUpdate { it.copy(isCreatingOrder = false, orderResponse = order) }
        if (jusPayHandler.paymentServices.process(order.orderId, order.customerToken, upiPackageName, vpa)) {
            onSideEffect(PaymentEffect.CheckOrderStatus("UPI"))
        } else {
            onStateUpdate { it.copy(errorMessage = "Payment failed. Please try again.", isPaymentFailedDialogVisible = true) }
            onSideEffect(PaymentEffect.PaymentFailed())
        }
    }

    /** Checks the status of the order in [state] (the VM calls this for the "UPI" order check). */
    suspend fun createOrder(state: PaymentState) {
        val orderId = state.orderResponse?.orderId ?: return
        onStateUpdate { it.copy(isVerifyingOrder = true) }
        val response = getOrderStatusUseCase(orderId).first().getOrElse {
            onStateUpdate { it.copy(isVerifyingOrder = false) }
            onSideEffect(PaymentEffect.PaymentFailed(it.message))
            return
        }
        onStateUpdate { it.copy(isVerifyingOrder = false, orderStatusResponse = response) }
        if (response.status != OrderStatus.COMPLETED) {
            onStateUpdate { it.copy(errorMessage = "Payment failed. Please try again.", isPaymentFailedDialogVisible = true) }
            onSideEffect(PaymentEffect.PaymentFailed())
            return
        }
        userStateRepository.fetchUserState().first()
        if (response.orderPurchaseTimeStamp.isNotEmpty()) {
            events.emit(OrderEvent.Success(response.orderPurchaseTimeStamp))
        }
        onSideEffect(PaymentEffect.PaymentCompleted)
    }
}

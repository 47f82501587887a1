package unnamed

import kotlinx.coroutines.flow.FlowCollector
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.domain.model.PaymentMandateActiveOrInitException
import story.tv.drama.reels.feature.payment.domain.model.OrderStatus
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse

/** A UPI auto-pay order for the plan (pack) [packId], paid through [providerId] with the app or UPI id [providerCode]. */
data class OrderRequest(val packId: String, val providerId: String, val providerCode: String)

/** What the Juspay checkout answers once it has handed an order to the UPI app or sent the collect request. */
data class PaymentResponse(val orderId: String)

/**
 * The payment state changes the UPI order flow makes, by case: 15 an order for [packId] is being
 * created, 16 the order status could not be read.
 */
class StateUpdate(private val packId: String?, private val case: Int) : (PaymentState) -> PaymentState {
    constructor(case: Int) : this(null, case)

    override fun invoke(state: PaymentState): PaymentState = when (case) {
        15 -> state.copy(isCreatingOrder = true, purchasingProductId = state.purchasingProductId ?: packId, errorMessage = null, isMandateActiveInitError = false)
        16 -> state.copy(isVerifyingOrder = false, errorMessage = PAYMENT_FAILED, isPaymentFailedDialogVisible = true)
        else -> error("no state update $case")
    }
}

/** Case 22: the order's status as read; anything but COMPLETED shows the failure dialog. */
class ValueStateUpdate(private val response: OrderStatusResponse, private val case: Int) : (PaymentState) -> PaymentState {
    override fun invoke(state: PaymentState): PaymentState {
        require(case == 22) { "no state update $case" }
        val paid = response.status == OrderStatus.COMPLETED
        return state.copy(
            isVerifyingOrder = false,
            orderStatusResponse = response,
            errorMessage = if (paid) null else PAYMENT_FAILED,
            isPaymentFailedDialogVisible = !paid,
        )
    }
}

/** The created UPI order: handed to the Juspay checkout, whose answer has the order's status checked. */
class UpiOrderCollector(private val gateway: PaymentGateway, private val unexpectedError: String) : FlowCollector<Result<OrderResponse>> {
    override suspend fun emit(value: Result<OrderResponse>) {
        val order = value.getOrElse { error ->
            gateway.onStateUpdate {
                it.copy(
                    isCreatingOrder = false,
                    isMandateActiveInitError = error is PaymentMandateActiveOrInitException,
                    errorMessage = error.message ?: unexpectedError,
                )
            }
            gateway.onSideEffect(PaymentEffect.PaymentFailed(error.message))
            return
        }
        gateway.onStateUpdate { it.copy(isCreatingOrder = false, orderResponse = order) }
        val result = gateway.checkout(order)
        SideEffectCollector3(gateway).collect(result)
        if (result.isFailure) {
            gateway.onStateUpdate { it.copy(errorMessage = PAYMENT_FAILED, isPaymentFailedDialogVisible = true) }
            gateway.onSideEffect(PaymentEffect.PaymentFailed(result.exceptionOrNull()?.message))
        }
    }
}

/** The user's state after a paid order: once the backend reports a plan, the payment is complete. */
class UserStateCollector(private val gateway: PaymentGateway) : suspend (UserState) -> Unit {
    override suspend fun invoke(userState: UserState) {
        if (userState in PAID_STATES) gateway.onSideEffect(PaymentEffect.PaymentCompleted)
    }
}

private const val PAYMENT_FAILED = "Payment failed. Please try again."

private val PAID_STATES = setOf(UserState.PREMIUM, UserState.PREMIUM_ACTIVE, UserState.PREMIUM_COUPON, UserState.PREMIUM_MANDATE_CANCELED)

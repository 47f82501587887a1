/*
 * Handles an order status result. On success, the response is pushed as a state update. A
 * non-completed order then finishes with a Finish side effect, while a completed one refreshes
 * user state and may emit a Purchased event. On failure, a state update and Finish are sent.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

import story.tv.drama.reels.feature.payment.domain.model.OrderStatus
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse

class OrderStatusCollector(
    val store: PaymentGateway
) : suspend (Result<OrderStatusResponse>) -> Unit {

    override suspend fun invoke(result: Result<OrderStatusResponse>) {
        result.onSuccess { response ->
            store.onStateUpdate.invoke(ValueStateUpdate(response, 22))
            if (response.status != OrderStatus.COMPLETED) {
                store.onSideEffect.invoke(PaymentSideEffect.Finish())
                return@onSuccess
            }
            // collectLatest suspends until the user state flow completes, so Purchased is emitted
            // only after it ends. An empty timestamp emits nothing.
            store.userStateRepository.fetchUserState().collectLatest(UserStateCollector(store))
            if (response.orderPurchaseTimeStamp.length > 0) {
                store.events.emit(PaymentEvent.Purchased(response.orderPurchaseTimeStamp))
            }
        }.onFailure {
            store.onStateUpdate.invoke(StateUpdate(16))
            store.onSideEffect.invoke(PaymentSideEffect.Finish())
        }
    }
}

/*
 * Applies a payment-method result to the view model by updating its UPI app list and sending a
 * state update through onStateUpdate.
 */
package unnamed

import story.tv.drama.reels.feature.payment.domain.model.PaymentMethod

class PaymentMethodLoader(
    private val result: Result<PaymentMethod>,
    private val viewModel: PaymentStorage
) {
    fun run() {
        when {
            !result.isFailure -> {
                // it is success
                result.getOrNull()?.let { data ->
                    viewModel.upiApps.value = data.paymentMethodApps.upiApps
                    // The success update carries the whole PaymentMethod along with the value 10.
                    viewModel.onStateUpdate.invoke(ActionDispatcher2(data, 10))
                }
            }

            else -> {
                result.exceptionOrNull()?.let { throwable ->
                    viewModel.upiApps.value = emptyList()
                    viewModel.onStateUpdate.invoke(ErrorStateUpdate(throwable, 10))
                }
            }
        }
    }
}

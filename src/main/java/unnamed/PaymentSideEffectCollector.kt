/*
 * Collects payment side effects, handing each one to a handler built from the arguments, product
 * id, event callback and screen intent state. collectLatest cancels a handler that is still
 * running when a newer effect arrives.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

suspend fun collectPaymentSideEffects(
    viewModel: PaymentViewModel,
    args: PaymentArgs,
    productId: String?,
    onEffect: (PaymentUiEvent) -> Unit,
    screenIntent: MutableState<PaymentScreenIntent>
) {
    viewModel.sideEffect.collectLatest(
        PaymentEffectHandler(args, productId, onEffect, screenIntent, null)
    )
}

/*
 * Suspends the caller while the view model's side-effect flow keeps emitting, routing each effect
 * to a handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

suspend fun PaymentSideEffectCollector2(
    scope: CoroutineScope,
    model: PaymentViewModel,
    navigatorHolder: NavigatorHolder,
    orderId: String,
    onResult: (PaymentUiEvent) -> Unit,
    settingsCopier: SettingsCopier,
) {
    // collectLatest cancels a still-suspended handler call when a newer effect arrives.
    model.sideEffect.collectLatest(PaymentSideEffectHandler(navigatorHolder, orderId, onResult, settingsCopier))
}

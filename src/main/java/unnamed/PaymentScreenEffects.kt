package unnamed

import android.util.Log
import androidx.compose.runtime.updateChangedFlags
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

/** Runs once when the payment screen enters the composition. */
class PaymentEnterEffect(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("PaymentScreen", "payment screen shown")
    }
}

/**
 * Carries out the payment view model's side effects for as long as the screen shows: leaving the
 * screen, order checks the screen asks for, and the way to pay when no UPI app is there.
 */
class PaymentEventsEffect(
    private val viewModel: PaymentViewModel,
    private val navigator: NavigatorHolder,
    private val source: String,
    private val event: (PaymentEvent) -> Unit,
    private val state: PaymentState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PaymentSideEffectCollector2(scope, viewModel, navigator, source, event, state)
    }
}

/** The payment state under the name the side-effect collector passes it by. */
typealias SettingsCopier = PaymentState

/** The screen's events under the name the side-effect collector sends them by. */
typealias PaymentUiEvent = PaymentEvent

/** What the payment screen does with one side effect of its view model; [source] is where the screen was opened from. */
class PaymentSideEffectHandler(
    private val navigator: NavigatorHolder,
    private val source: String,
    private val event: (PaymentUiEvent) -> Unit,
    private val state: SettingsCopier,
) : suspend (PaymentEffect) -> Unit {
    override suspend fun invoke(effect: PaymentEffect) {
        when (effect) {
            PaymentEffect.Exit -> navigator.popBackStack()
            is PaymentEffect.Dismiss ->
                if (effect.ignoreExitPopup) navigator.popBackStack() else event(PaymentEvent.ShowExitPopup)
            PaymentEffect.PaymentCompleted, is PaymentEffect.NavigateToSuccess -> {
                BaseViewModel.showToastOnMain("Payment successful")
                navigator.popBackStack()
            }
            is PaymentEffect.CheckOrderStatus -> event(PaymentEvent.OrderStatus(effect.type))
            PaymentEffect.ResultReceived -> event(PaymentEvent.OrderStatus("UPI"))
            // Without a UPI app on the device the plan is paid by QR code.
            is PaymentEffect.ShowMethods -> event(PaymentEvent.StartQrPayment(effect.skuId))
            // The failure dialog comes with the state; FAQ, web pages and other screens have no
            // page in this build to open.
            is PaymentEffect.PaymentFailed, is PaymentEffect.Faq,
            is PaymentEffect.NavigateToScreen, is PaymentEffect.OpenUrl, is PaymentEffect.Finish -> Unit
        }
    }
}

/** Composes the payment screen again with the arguments it had. */
class PaymentScreenRestart(
    private val modifier: Modifier,
    private val navigator: NavigatorHolder,
    private val viewModel: PaymentViewModel,
    private val event: Function1<*, *>,
    private val source: String,
    private val fromSection: String,
    private val toSection: String,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        PaymentScreenKt.PaymentScreen(
            modifier, navigator, viewModel, event, source, fromSection, toSection,
            composer as Composer, updateChangedFlags(changed or 1),
        )
        return Unit
    }
}

/** Composes the payment screen's side-effect handler again with the arguments it had. */
class RestartLambda(
    private val viewModel: PaymentViewModel,
    private val navigator: NavigatorHolder,
    private val source: String,
    private val event: Function1<*, *>,
    private val state: PaymentState,
    private val changed: Int,
    private val variant: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        PaymentScreenKt.PaymentEvents(viewModel, navigator, source, event, state, composer as Composer, updateChangedFlags(changed or 1))
        return Unit
    }
}

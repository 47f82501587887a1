package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import story.tv.drama.reels.feature.payment.domain.IJusPayEcManager

/** Icons of the payment methods, by UPI app package. */
class PaymentMethodAssetProvider {
    fun iconFor(packageName: String): IconDrawable = AppIcons.Default.upiIcon
}

/**
 * The Juspay part of the payment screen: sets the checkout up once ([start]) and reports to each
 * screen whether UPI payments can go through it ([initialize]).
 */
class PaymentMapper(
    val assets: Lazy<PaymentMethodAssetProvider>,
    val upiHandler: PaymentStorage,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var onStateUpdate: ((PaymentState) -> PaymentState) -> Unit = {}
    var onSideEffect: (PaymentEffect) -> Unit = {}
    var isInitialized = false
    var paymentServices: IJusPayEcManager = JusPayEcManager()
    private val ready = CompletableDeferred<Boolean>()

    suspend fun start() {
        ready.complete(paymentServices.initiate())
    }

    suspend fun initialize() {
        val isReady = ready.await()
        onStateUpdate { it.copy(isJusPayInitialized = isReady) }
    }
}

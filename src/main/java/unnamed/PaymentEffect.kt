package unnamed

import story.tv.drama.reels.feature.payment.domain.model.PaymentType

/** One-shot effects of the payment screen: where to go next, what to open. */
sealed class PaymentEffect {
    /** Asks the screen to have the order of this payment type ("UPI", "GPLAY") checked. */
    data class CheckOrderStatus(val type: String) : PaymentEffect()
    data object PaymentCompleted : PaymentEffect()
    data class PaymentFailed(val message: String? = null) : PaymentEffect()
    data class NavigateToSuccess(val source: String) : PaymentEffect()
    /** Leave the screen; unless [ignoreExitPopup], the exit popup may be offered first. */
    data class Dismiss(val ignoreExitPopup: Boolean = false) : PaymentEffect()
    data object Exit : PaymentEffect()
    data class Faq(val source: String, val planType: PaymentType?) : PaymentEffect()
    data class ShowMethods(
        val skuId: String,
        val planTitle: String,
        val originalPrice: Double,
        val discountedPrice: Double,
        val source: String,
    ) : PaymentEffect()
    data class NavigateToScreen(val destination: String, val source: String) : PaymentEffect()
    data class OpenUrl(val url: String, val title: String) : PaymentEffect()
    /** The Juspay checkout answered for the order: its status is to be checked. */
    data object ResultReceived : PaymentEffect()
    /** The order's status check is over (the state shows how it ended). */
    class Finish : PaymentEffect()
}

/** The screen's effects under the name the order collectors post them by. */
object PaymentSideEffect {
    val ResultReceived: PaymentEffect = PaymentEffect.ResultReceived

    fun Finish(): PaymentEffect = PaymentEffect.Finish()
}

/** What the order handler reports once an order is settled. */
sealed class OrderEvent {
    open class Success(val orderPurchaseTimeStamp: String) : OrderEvent()
}

/** Toast colours of the payment screen, as ARGB. */
enum class UiColor(val argb: Long) {
    ToastText(0xFFFFFFFF),
    ToastBackground(0xFF2A2A2E),
}

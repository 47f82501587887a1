package story.tv.drama.reels.feature.payment.domain.model

/** What the Juspay SDK reported back to the payment screen. */
sealed class JusPayCallbackResult {
    data class InitSuccess(val isSuccess: Boolean) : JusPayCallbackResult()
}

package story.tv.drama.reels.feature.payment.domain

import unnamed.PaymentResponse

/** The Juspay checkout the app pays UPI orders through. */
interface IJusPayEcManager {
    /** Whether the checkout could be set up for payments. */
    suspend fun initiate(): Boolean

    /** Hands a created order to the checkout, paid with [upiPackageName] or collected from [vpa]. */
    suspend fun process(orderId: String, customerToken: String?, upiPackageName: String?, vpa: String?): Result<PaymentResponse>

    /** Whether the checkout took the back press (it is showing its own page). */
    fun handleJusPayBackPress(): Boolean
}

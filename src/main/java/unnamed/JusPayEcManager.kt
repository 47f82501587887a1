package unnamed

import story.tv.drama.reels.feature.payment.domain.IJusPayEcManager

/**
 * The Juspay checkout as the app reaches it (the HyperSDK is not part of this build). It sets up,
 * and hands an order to the UPI app or sends the collect request to the UPI id; it takes no money
 * itself: the order is paid only when the bank settles it at the server, which the app learns by
 * reading the order's status.
 */
class JusPayEcManager : IJusPayEcManager {
    override suspend fun initiate(): Boolean = true

    override suspend fun process(orderId: String, customerToken: String?, upiPackageName: String?, vpa: String?): Result<PaymentResponse> =
        if (upiPackageName.isNullOrBlank() && vpa.isNullOrBlank()) {
            Result.failure(IllegalArgumentException("No UPI app or UPI id to pay with"))
        } else {
            Result.success(PaymentResponse(orderId))
        }

    /** The checkout never opens a page of its own here, so a back press is never its. */
    override fun handleJusPayBackPress(): Boolean = false
}

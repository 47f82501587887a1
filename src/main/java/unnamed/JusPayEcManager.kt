package unnamed

import story.tv.drama.reels.feature.payment.domain.IJusPayEcManager

/**
 * The Juspay checkout as the app reaches it. The Juspay HyperSDK is not part of this build, so
 * the checkout cannot be set up and hands no order to a UPI app: the order stays unpaid.
 */
class JusPayEcManager : IJusPayEcManager {
    override suspend fun initiate(): Boolean = false

    override suspend fun process(orderId: String, customerToken: String?, upiPackageName: String?, vpa: String?): Boolean = false

    /** The checkout never opens a page of its own here, so a back press is never its. */
    override fun handleJusPayBackPress(): Boolean = false
}

package unnamed

import story.tv.drama.reels.feature.payment.domain.IJusPayEcManager

/**
 * The app's side of the Juspay checkout. The Juspay SDK is not part of this build, so no Juspay
 * screen is ever opened and a back press is never taken.
 */
class JusPayEcManager : IJusPayEcManager {
    private var checkoutOpen = false

    override fun handleJusPayBackPress(): Boolean {
        if (!checkoutOpen) return false
        checkoutOpen = false
        return true
    }
}

// The payment mapper reaches the Juspay manager lazily under this name.
typealias PaymentMethodAssetProvider = IJusPayEcManager

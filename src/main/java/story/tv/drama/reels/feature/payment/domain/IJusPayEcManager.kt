package story.tv.drama.reels.feature.payment.domain

/** The Juspay checkout as the payment screen drives it. */
interface IJusPayEcManager {
    /** Hands a back press to an open Juspay screen; false when none is open. */
    fun handleJusPayBackPress(): Boolean
}

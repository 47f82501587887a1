package story.tv.drama.reels.feature.payment.domain.model

data class PaymentMethodApps(
    val upiApps: List<UpiApp>,
    val googlePlayMethod: GooglePlayMethod,
)

/** The UPI apps and Play option offered, and the UPI handles (e.g. "@okaxis") a UPI id may end in. */
data class PaymentMethod(
    val paymentMethodApps: PaymentMethodApps,
    val handles: List<String>,
)

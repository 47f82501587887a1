package story.tv.drama.reels.feature.payment.domain.model

/** How prominently the Play Billing option is shown on the payment screen. */
enum class GooglePlayStateType {
    MAXIMIZE,
    MINIMIZE,
    HIDE,
}

data class GooglePlayMethod(
    val googlePlayState: GooglePlayStateType = GooglePlayStateType.MINIMIZE,
)

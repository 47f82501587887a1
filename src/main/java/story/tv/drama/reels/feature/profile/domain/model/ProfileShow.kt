package story.tv.drama.reels.feature.profile.domain.model

/** A show tile on the profile screen, with its layout and call-to-action text. */
data class ProfileShow(
    val id: String?,
    val layoutType: String?,
    val actionText: String?,
    val text: String?,
)

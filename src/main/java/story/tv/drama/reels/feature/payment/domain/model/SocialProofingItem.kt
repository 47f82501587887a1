/*
 * Holds image URLs, empty by default, and a ready-made user-count string.
 */
package story.tv.drama.reels.feature.payment.domain.model

data class SocialProofingItem(
    val imageUrls : List<String> = emptyList(),
    val userCountString: String,
)

/*
 * Text and image URL used to share a show.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.model

data class ShareDetails(
    val text: String,
    val imageUrl: String,
)

package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata

@Serializable
data class EpisodeMetadataDto(
    val index: Int? = null,
    val contentId: String? = null,
    val epsTitle: String? = null,
    val thumb: String? = null,
    val type: String? = null,
) {
    /**
     * showId comes from the caller since the entry carries none; contentId becomes episodeId, and
     * a missing index becomes 0.
     */
    fun toDomain(showId: String): EpisodeMetadata = EpisodeMetadata(
        showId = showId,
        episodeId = contentId.orEmpty(),
        index = index ?: 0,
        title = epsTitle.orEmpty(),
        thumbnail = thumb.orEmpty(),
        type = type.orEmpty(),
    )
}

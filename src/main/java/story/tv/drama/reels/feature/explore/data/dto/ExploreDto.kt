/*
 * Maps one decoded explore entry into an Explore domain model. It reads JSON keys "index" and
 * "contentInfo" into renamed fields and hands episode and show conversion to their own mappers.
 */
package story.tv.drama.reels.feature.explore.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse
import story.tv.drama.reels.core.feature.content.data.model.ShowMapper
import story.tv.drama.reels.feature.explore.domain.model.Explore
import story.tv.drama.reels.feature.insideEpisode.data.dto.EpisodeDto

@Serializable
data class ExploreDto(
    @SerialName("index") val exploreIndex: Int,
    @SerialName("contentInfo") val episodeInfo: EpisodeDto,
    val showInfo: ShowDtoResponse,
) {
    /**
     * If the caller gives no requestId, it defaults to an empty string.
     */
    fun toDomain(requestId: String = "") = Explore(
        exploreIndex = exploreIndex,
        episodeInfo = episodeInfo.toDomain(),
        showInfo = ShowMapper.toDomain(showInfo),
        requestId = requestId,
    )
}

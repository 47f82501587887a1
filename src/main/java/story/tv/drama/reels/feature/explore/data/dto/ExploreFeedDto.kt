/*
 * This is the feed variant of ExploreBaseDto, picked when "type" is "0". Its data may be absent.
 */
package story.tv.drama.reels.feature.explore.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("0")
@Serializable
data class ExploreFeedDto(
    val data: ExploreDto? = null,
) : ExploreBaseDto()

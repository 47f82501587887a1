package story.tv.drama.reels.feature.explore.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An entry of a "type" this app version does not show. */
@Serializable
@SerialName("-1")
data object ExploreUnknownDto : ExploreBaseDto()

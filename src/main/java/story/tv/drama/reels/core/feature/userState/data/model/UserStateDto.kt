/*
 * The backend's user-state name, read from the JSON field subStat; null when absent.
 */
package story.tv.drama.reels.core.feature.userState.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserStateDto(
    @SerialName("subStat") val userState: String? = null,
)

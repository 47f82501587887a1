/*
 * Holds a decoded redirect target whose required JSON key scrn supplies screen.
 */
package story.tv.drama.reels.feature.hometab.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedirectDataDto(
    @SerialName("scrn")
    val screen: String
)

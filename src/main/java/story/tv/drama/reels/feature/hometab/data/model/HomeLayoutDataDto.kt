/*
 * Wire form of the home layout; a missing sections key decodes to null, which the mapper reads as
 * no sections.
 */
package story.tv.drama.reels.feature.hometab.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeLayoutDataDto(
    @SerialName("sections")
    val sections: List<HomeSectionDto>? = null,
)

/*
 * Deserialized suggested pop-up payload, read from JSON key "show", that toSuggestedPopUpShow
 * turns into a SuggestedPopUpShow via ShowMapper.
 */
package story.tv.drama.reels.core.feature.content.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.SuggestedPopUpShow

@Serializable
data class SuggestedPopUpShowResponseDto(
    @SerialName("show")
    val showDtoResponse: ShowDtoResponse?,
    val dismissVisible: Boolean? = true,
) {
    fun toSuggestedPopUpShow(): SuggestedPopUpShow {
        // A null show skips ShowMapper and stays null.
        return SuggestedPopUpShow(
            show = showDtoResponse?.run(ShowMapper::map),
            dismissVisible = dismissVisible,
        )
    }

    companion object
}

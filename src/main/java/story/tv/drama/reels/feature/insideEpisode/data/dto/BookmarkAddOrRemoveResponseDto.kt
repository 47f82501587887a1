/*
 * Wire form of the bookmark toggle reply, mapped to a non-null domain value.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookmarkAddOrRemoveResponse

@Serializable
data class BookmarkAddOrRemoveResponseDto(
    @SerialName("bMark") val isBookMarked: Boolean? = null,
    @SerialName("bMarkCnt") val bookMarkCount: String? = null,
) {
    /**
     * A missing bMark reads as not bookmarked and a missing count as an empty string.
     */
    fun toDomain(): BookmarkAddOrRemoveResponse =
        BookmarkAddOrRemoveResponse(isBookMarked = isBookMarked ?: false, bookMarkCount = bookMarkCount.orEmpty())
}

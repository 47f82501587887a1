/*
 * Decodes a series metadata response, some fields read under short JSON keys, and maps it to the
 * domain SeriesMetadata.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.insideEpisode.domain.model.SeriesMetadata

/**
 * Every field except episodeList has a null default, so missing keys still decode, but a response
 * without a "data" key fails to decode.
 */
@Serializable
data class SeriesMetadataDataDto(

    val showTitle: String? = null,
    val genre: String? = null,
    val epCount: Int? = null,
    @SerialName("lstWtch")
    val lastWatchedIndex: Int? = null,
    val nextShowId: String? = null,
    val nextShowTitle: String? = null,
    @SerialName("data") val episodeList: List<EpisodeMetadataDto>,
    val pageSize: Int?=null,
    val pageHeaders:List<String>?=null,
    @SerialName("bMark")
    val isBookMarked:Boolean?=null,
    @SerialName("bMarkCnt") val bookMarkCount:String?=null
) {
    fun toDomain(showId: String): SeriesMetadata {
        // Null title and genre become empty strings, and lastWatchedIndex becomes text, so 3 gives
        // "3" while null stays null.
        return SeriesMetadata(
            showTitle = this.showTitle.orEmpty(),
            genre = this.genre.orEmpty(),
            lastWatchedIndex = this.lastWatchedIndex?.toString(),
            data = this.episodeList.map {
                // Every episode receives the same caller-supplied showId.
                it.toDomain(showId)
            },
            nextShowId = this.nextShowId,
            nextShowTitle = this.nextShowTitle,
            pageSize = pageSize,
            pageHeaders = pageHeaders,
            isBookMarked = isBookMarked,
            bookMarkCount = bookMarkCount
        )
    }
}

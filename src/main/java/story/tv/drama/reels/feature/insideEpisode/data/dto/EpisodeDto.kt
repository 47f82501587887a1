/*
 * Holds one serialized episode record, reading the short wire keys through SerialName, and
 * converts it to the domain Episode, replacing each null with 0, an empty string or false.
 */
package story.tv.drama.reels.feature.insideEpisode.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode

@Serializable
data class EpisodeDto(
    val index : Int?,
    val contentId: String?,
    val epsUrl: String?,
    val epsTitle : String?,
    @SerialName("subTxt") val subText : String?,
    val thumb : String?,
    @SerialName("lkd") val isLiked: Boolean?,
    @SerialName("lkCnt") val likeCount: String?,
    val type : String?
){
    fun toDomain() : Episode{
        // The mapping is not one to one: index fills both episodeId and index, epsTitle goes to
        // episodeFrom, subText to epsTitle, and contentId to leftCoin.
        return Episode(
            episodeId = this.index ?: 0,
            episodeFile = this.epsUrl ?: "",
            episodeFrom = this.epsTitle ?: "",
            epsTitle = this.subText ?: "",
            epsThumbnail = this.thumb ?: "",
            index = this.index ?: 0,
            leftCoin = this.contentId ?: "",
            isLiked  = this.isLiked ?: false,
            likeCount = this.likeCount ?: "",
            type = this.type ?: ""
        )
    }
}

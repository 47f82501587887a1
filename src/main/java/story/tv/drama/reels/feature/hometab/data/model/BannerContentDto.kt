/*
 * Wire form of one home banner card; the mapper keeps only its redirect's screen when building a
 * BannerContent.
 */
package story.tv.drama.reels.feature.hometab.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BannerContentDto(
    @SerialName("id")
    val id: String,
    @SerialName("img")
    val imageUrl: String,
    @SerialName("rdr")
    val redirect: RedirectDataDto? = null,
)

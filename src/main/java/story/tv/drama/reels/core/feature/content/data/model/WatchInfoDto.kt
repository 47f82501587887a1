/*
 * Serializable watch counts kept as nullable strings, each null when absent; JSON key "vc"
 * supplies totalViewCount.
 */
package story.tv.drama.reels.core.feature.content.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WatchInfoDto(
    val totalEpisodes: String? = null,
    val watchedEpisodes: String? = null,
    @SerialName("vc")
    val totalViewCount: String? = null,
) {
    companion object
}

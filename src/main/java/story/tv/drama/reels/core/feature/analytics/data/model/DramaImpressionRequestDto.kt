/*
 * Holds one drama impression as a kotlinx-serializable payload, mapping each property to the
 * snake_case JSON key in its SerialName, with timestamp sent as the Long key ts.
 */
package story.tv.drama.reels.core.feature.analytics.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only sectionId, source and previewState are nullable with null defaults, so callers may omit
 * them; every other field must be given.
 */
@Serializable
data class DramaImpressionRequestDto(
    @SerialName("device_id") val deviceId: String,
    @SerialName("app_version_code") val appVersionCode: String,
    @SerialName("user_state") val userState: String,
    @SerialName("section_name") val sectionName: String,
    @SerialName("drama_id") val dramaId: String,
    @SerialName("drama_name") val dramaName: String,
    @SerialName("primary_genre") val primaryGenre: String,
    @SerialName("genre_app_tag") val genreAppTag: String,
    @SerialName("pos_id") val posId: String,
    @SerialName("section_id") val sectionId: String? = null,
    @SerialName("source") val source: String? = null,
    @SerialName("ts") val timestamp: Long,
    @SerialName("preview_state") val previewState: Boolean? = null,
)

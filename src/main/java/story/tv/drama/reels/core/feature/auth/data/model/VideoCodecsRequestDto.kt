package story.tv.drama.reels.core.feature.auth.data.model

import kotlinx.serialization.Serializable

/** The device's supported video codecs, comma-separated. */
@Serializable
data class VideoCodecsRequestDto(
    val codecs: String,
)

package story.tv.drama.reels.core.feature.auth.data.model

import kotlinx.serialization.Serializable

/** The ids the analytics and attribution SDKs gave this install, by provider name. */
@Serializable
data class AnalyticIdsRequestDto(
    val ids: Map<String, String>,
)

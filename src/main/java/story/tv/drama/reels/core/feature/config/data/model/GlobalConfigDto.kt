package story.tv.drama.reels.core.feature.config.data.model

import kotlinx.serialization.Serializable

/** The app-wide settings the backend hands out at start-up, by name (support e-mail, policy links...). */
@Serializable
data class GlobalConfigDto(
    val config: Map<String, String> = emptyMap(),
)

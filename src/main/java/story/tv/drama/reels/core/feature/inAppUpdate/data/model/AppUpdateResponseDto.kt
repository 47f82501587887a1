package story.tv.drama.reels.core.feature.inAppUpdate.data.model

import kotlinx.serialization.Serializable

/** The backend's answer to an update check; no data means no update is offered. */
@Serializable
data class AppUpdateResponseDto(
    val isForceUpdate: Boolean? = null,
)

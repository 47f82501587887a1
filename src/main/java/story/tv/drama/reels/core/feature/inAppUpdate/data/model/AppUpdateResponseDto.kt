package story.tv.drama.reels.core.feature.inAppUpdate.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The update the backend offers: whether it is forced, and its version code. No data means none. */
@Serializable
data class AppUpdateResponseDto(
    @SerialName("frcUpd")
    val isForceUpdate: Boolean? = null,
    @SerialName("ltstVer")
    val latestVersion: Int? = null,
)

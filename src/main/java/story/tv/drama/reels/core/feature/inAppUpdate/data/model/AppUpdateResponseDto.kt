package story.tv.drama.reels.core.feature.inAppUpdate.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An update the backend offers for this build; the reply carries no data when there is none. */
@Serializable
data class AppUpdateResponseDto(
    @SerialName("frcUpd") val isForceUpdate: Boolean? = null,
    @SerialName("ltstVer") val latestVersionCode: Int? = null,
)

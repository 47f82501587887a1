package unnamed

import story.tv.drama.reels.core.feature.inAppUpdate.data.model.AppUpdateResponseDto

/** The account repository, as far as the update check uses it. */
interface UpdateRepository {
    suspend fun checkForUpdate(): Result<AppUpdateResponseDto?>
}

/** An update the backend offers; a forced one must be installed before the app is used. */
data class UpdateAvailability(val isForceUpdate: Boolean)

/*
 * Sends an analytics event when a notification is dismissed, tagged with the stored user id and
 * the notification's campaign id.
 */
package unnamed

import android.os.Bundle
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

class NotificationDismissTracker(
    private val extras: Bundle,
    private val owner: DataStoreHolder
) {
    suspend fun run() {
        // Uses the gcm campaign key first, then the moe key, and otherwise an empty string.
        val campaignId = extras.getString("gcm_campaign_id")
            ?: extras.getString("moe_campaign_id") ?: ""
        val userId = owner.dataStoreManager.getData(DataStoreKey.USER_ID).toLong()
        Analytics.track(
            "notification_dismiss",
            mapOf(
                "user_id" to userId.toString(),
                "from_moe" to "true", "app_sub_source" to "mo_engage",
                "app_sub_source_v2" to campaignId
            )
        )
    }
}

/*
 * Parses an incoming push message, shows it, and logs a notification_appeared analytics event
 * tagged with the stored user id. If parsing yields nothing, the notification is neither shown nor
 * logged.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

internal suspend fun NotificationHandler.sendNotificationAppeared(
    message: RemoteMessage,
    data: Bundle,
    source: String?,
) {
    // The user id is read before parsing, so it is fetched even when the message is then dropped.
    val userId: Long = dataStoreManager.getData(DataStoreKey.USER_ID)
    val campaignData = parseNotificationData(message, data) ?: return
    showNotification(campaignData)
    campaignData.let {
        Analytics.setUserProperties(mapOf("user_id" to userId.toString()))
        // The event fields fall back in order to channelId or category, then to message.X0(). Any
        // null that remains is logged as an empty string; app_sub_source prefers the source
        // argument first.
        Analytics.logEvent(
            "notification_appeared", mapOf(
                "campaign_id" to (it.channelId ?: message.X0()).orEmpty(),
                "app_sub_source" to (source ?: it.category ?: message.X0()).orEmpty(),
                "app_sub_source_v2" to (it.category ?: message.X0()).orEmpty(),
                "user_id" to userId.toString()
            )
        )
    }
}

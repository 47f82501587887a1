/*
 * Handles an incoming push message by reading the stored user id, then, while holding userMutex,
 * building NotificationData and recording a notification_received analytics event. No event is
 * recorded when createNotificationData returns null. Coroutine cancellation propagates to the
 * caller; every other failure is printed and swallowed.
 */
package unnamed

import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey

/**
 * message_id is built with messageId.toString(), so a null id is sent as the text "null".
 * app_sub_source falls back from category to messageId and then to an empty string.
 */
suspend fun NotificationHandler.receivedMessageContinuation(message: RemoteMessage) {
    // The `as Long` cast throws if the stored user id is missing or is not a Long. That failure
    // reaches the Throwable branch, so nothing is built or tracked.
    try {
        // Resolve user context
        val userId = dataStoreManager.getData(DataStoreKey.USER_ID) as Long

        // Handle the message while holding the user mutex
        userMutex.withLock {
            // Build NotificationData (can be null)
            val notificationData = createNotificationData(message, null) ?: return@withLock

            // Report the received notification
            Analytics.track(
                "notification_received",
                mapOf(
                    "message_id" to message.messageId.toString(),
                    "data" to message.data.toString(),
                    "notification_title" to (message.notification?.title ?: ""),
                    "app_sub_source" to (notificationData.category ?: (message.messageId ?: "")),
                    "user_id" to userId.toString()
                )
            )
        }


    } catch (e: CancellationException) {
        // Rethrowing is needed because the Throwable branch below would otherwise swallow
        // cancellation and keep the coroutine from stopping.
        throw e
    } catch (e: Throwable) {
        // Failures from data building or Analytics.track end here and are not reported to the
        // caller.
        e.printStackTrace()
    }
}

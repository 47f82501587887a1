/*
 * Turns a notification payload into an Android Notification built with NotificationCompat. Title
 * and body are checked with checkFormatString. The builder then gets fixed flags, optional
 * ongoing, silence and timeout settings, and tap and dismiss intents from the inherited intent
 * factory. When the payload has an image URL, the image loader's callback sets a large icon and a
 * big-picture style.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import story.tv.drama.reels.R

class NotificationBuilder2(
    context: Context,
    notificationIntentFactory: NotificationIntentFactory,
    val ongoing: Boolean = false
) : BaseNotificationBuilder(context, notificationIntentFactory) {

    suspend fun buildNotification(payload: NotificationData.Payload): Notification {
        val channelId = payload.channelId
        // A missing silence flag means the notification is not silent.
        val isSilent = payload.isSilent ?: false
        val title = payload.title.orEmpty().also { checkFormatString(it) }
        val content = payload.body.orEmpty().also { checkFormatString(it) }

        val builder =
            NotificationCompat.Builder(context, channelId ?: "").apply {
                setContentTitle(title)
                setContentText(content)
                setSmallIcon(R.drawable.notif_small_icon)
                setChannelId(channelId ?: NotificationChannels.defaultId())

                setAutoCancel(true)
                setNumber(1)
                setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                setPriority(4)

                // Ongoing and timeout are set only when the payload supplies them, and the
                // builder's defaults apply otherwise.
                payload.ongoing?.let {
                    setOngoing(it)
                }

                setSilent(isSilent)

                payload.timeout?.let {
                    // setTimeoutAfter takes milliseconds, so the payload value is used as a
                    // millisecond count.
                    setTimeoutAfter(it.toLong())
                }

                val deepLink = payload.deepLink.orEmpty()
                val category = payload.category
                val route = payload.route
                val extras = payload.extras
                // An absent deep link becomes an empty string, and the fourth argument is always
                // null here.
                val intent = intentFactory.contentIntent(
                    deepLink,
                    category,
                    route,
                    null,
                    context,
                    extras
                )

                // Intents for tapping and dismissing the notification
                setContentIntent(intent)
                setDeleteIntent(
                    intentFactory.deleteIntent(
                        context,
                        payload.category,
                        payload.route,
                        payload.extras
                    )
                )

                payload.imageUrl?.let {
                    // Icon and style both use the loaded bitmap, and the null passed to
                    // bigLargeIcon hides the large icon in the expanded view.
                    loadNotificationImage(it, R.drawable.logo_rounded) { bp ->
                        setLargeIcon(bp)
                        setStyle(
                            NotificationCompat.BigPictureStyle().bigPicture(bp).bigLargeIcon(null as Bitmap?)
                        )
                    }
                }
            }

        return builder.build()
    }
}

/*
 * Builds a big-text notification from style-one content. The title and body are checked as format
 * strings. An image is loaded for the content's category, with a fallback logo. An optional
 * timeout is applied, and a pending intent for the content's link is attached before building.
 */
package unnamed

import android.app.Notification
import android.content.Context

import androidx.core.app.NotificationCompat

import story.tv.drama.reels.R

class NotificationBuilder(
    context: Context,
    private val drawableResId: Int,
    private val pendingIntentFactory: PendingIntentFactory
) : BaseNotificationBuilder(context, pendingIntentFactory) {

    suspend fun buildStyleOne(content: NotificationData.StyleOneContent): Notification {
        val title = content.title.orEmpty()
        checkFormatString(title)
        val message = content.body.orEmpty()
        checkFormatString(message)
        val builder = buildNotification(content)

        // When a bitmap arrives it becomes the large icon; without one, the body is set as the
        // collapsed text instead.
        loadNotificationImage(content.category, R.drawable.notif_logo_60_80) { bitmap ->
            builder.setStyle(
                NotificationCompat.BigTextStyle().run {
                    bigText(message)
                    if (bitmap != null)
                        builder.setLargeIcon(bitmap)
                    else
                        builder.setContentText(message)
                    setBigContentTitle(title)
                    this
                }
            )
            builder.setContentTitle(title)
        }
        // The timestamp, when present, is passed straight through as the timeout in milliseconds.
        content.timestamp?.let {
            builder.setTimeoutAfter(it.toLong())
        }
        builder.setContentIntent(pendingIntentFactory.create(
            link = content.deepLink.orEmpty(),
            screen = content.secondary,
            parse = content.primary,
            episodeId = null,
            context = context,
            extras = content.extras
        ))
        return builder.build()
    }

}

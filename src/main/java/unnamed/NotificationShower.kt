/*
 * Turns a NotificationData into a posted notification: show makes sure a channel exists, then
 * hands Payload data to NotificationBuilder2 and every other kind to buildWithButtons.
 * buildWithButtons builds a high-priority, auto-cancelling big-text notification with one action
 * per titled button from buttonsOf. One shared PendingIntentFactory builds the tap, dismiss and
 * button intents.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ellevan.androidapp.core.feature.notification.data.NotificationButtonData
import story.tv.drama.reels.R

/**
 * Posts the app's own notifications. [context] is the application context, set at start-up.
 */
object NotificationShower {
    /**
     * Reading it before start-up sets it throws; show and buildWithButtons use their own context
     * argument instead.
     */
    lateinit var context: Context

    private val intentFactory = PendingIntentFactory()

    /**
     * Builds and posts [data] on its channel (created when missing); returns the id it was posted
     * under. A plain [NotificationData.Payload] is built by [NotificationBuilder2]; notifications
     * with buttons get an action per button.
     */
    @SuppressLint("MissingPermission")
    suspend fun show(context: Context, data: NotificationData): Int {
        // A null channelId falls back to the default. The returned id is used only by
        // buildWithButtons, because NotificationBuilder2 is given data alone.
        val channelId = NotificationChannels.ensure(context, data.channelId ?: NotificationChannels.defaultId())
        val notification = when (data) {
            is NotificationData.Payload ->
                NotificationBuilder2(context, intentFactory, data.ongoing == true).buildNotification(data)
            else -> buildWithButtons(context, channelId, data)
        }
        val id = RandomRequestCode.next()
        // Posting under an id that is still showing replaces that notification; the returned id
        // lets the caller update or cancel this one.
        NotificationManagerCompat.from(context).notify(id, notification)
        return id
    }

    private fun buildWithButtons(context: Context, channelId: String, data: NotificationData): Notification {
        val title = data.title.orEmpty()
        val body = data.body.orEmpty()
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.notif_small_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body).setBigContentTitle(title))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setSilent(data.isSilent == true)
            .setContentIntent(
                intentFactory.create(data.deepLink.orEmpty(), null, null, null, context, data.extras)
            )
            .setDeleteIntent(
                intentFactory.createDeleteIntent(context, data.channelId, data.category, data.extras)
            )
        // timestamp is used as a duration, so the notification is removed that many milliseconds
        // after posting; null sets no timeout.
        data.timestamp?.let { builder.setTimeoutAfter(it) }
        data.category?.let { builder.setGroup(it) }
        buttonsOf(data).forEach { button ->
            val intent = intentFactory.create(
                data.deepLink.orEmpty(), null, button.payload, null, context, data.extras
            )
            // Icon 0 gives a text-only action, and each action's intent differs from the content
            // intent only by the button's payload.
            builder.addAction(0, button.title, intent)
        }
        return builder.build()
    }

    /**
     * With no else branch, adding a NotificationData subtype makes this fail to compile until it
     * is listed. Buttons with null or blank titles are dropped, so a TwoButtonData with a blank
     * second title gets one action.
     */
    private fun buttonsOf(data: NotificationData): List<NotificationButtonData> = when (data) {
        is NotificationData.SingleButtonData -> listOfNotNull(data.primaryButton)
        is NotificationData.TwoButtonData -> listOfNotNull(data.primaryButton, data.secondaryButton)
        is NotificationData.PlainButtonData -> listOfNotNull(data.primaryButton)
        is NotificationData.StringActionData -> listOfNotNull(data.primaryButton, data.secondaryButton)
        is NotificationData.StringActionPlainData -> listOfNotNull(data.primaryButton)
        is NotificationData.StringActionAltData -> listOfNotNull(data.primaryButton)
        is NotificationData.SilentData, is NotificationData.Payload, is NotificationData.StyleOneContent -> emptyList()
    }.filter { !it.title.isNullOrBlank() }
}

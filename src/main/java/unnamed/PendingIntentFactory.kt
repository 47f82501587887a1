package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ellevan.androidapp.core.feature.notification.NotificationDismissBroadcastReceiver

/**
 * Builds the intents a notification carries. A tap opens the main activity with the link as data
 * and the notification's values as extras, which DeepLinkHandler2 reads; a dismissal goes to
 * [NotificationDismissBroadcastReceiver].
 */
open class PendingIntentFactory {

    fun create(
        link: String,
        screen: String?,
        parse: String?,
        episodeId: String?,
        context: Context,
        extras: Bundle?,
    ): PendingIntent {
        val intent = Intent().setClassName(context.packageName, MAIN_ACTIVITY)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        extras?.let { intent.putExtras(it) }
        if (link.isNotBlank()) intent.data = Uri.parse(link)
        intent.putExtra("fromNotification", true)
        parse?.let { intent.putExtra("payload", it) }
        screen?.let { intent.putExtra("action", it) }
        episodeId?.let { intent.putExtra("show_id", it) }
        return PendingIntent.getActivity(context, RandomRequestCode.next(), intent, FLAGS)
    }

    fun createDeleteIntent(
        context: Context,
        channelId: String?,
        category: String?,
        extras: Bundle?,
    ): PendingIntent {
        val intent = Intent(context, NotificationDismissBroadcastReceiver::class.java)
            .setAction(NotificationDismissBroadcastReceiver.ACTION_DISMISS)
        extras?.let { intent.putExtras(it) }
        channelId?.let { intent.putExtra("channel_id", it) }
        category?.let { intent.putExtra("category", it) }
        return PendingIntent.getBroadcast(context, RandomRequestCode.next(), intent, FLAGS)
    }

    /** [create] under the name some builders use. */
    fun contentIntent(
        deepLink: String,
        category: String?,
        route: String?,
        episodeId: String?,
        context: Context,
        extras: Bundle?,
    ): PendingIntent = create(deepLink, category, route, episodeId, context, extras)

    /** [createDeleteIntent] under the name some builders use. */
    fun deleteIntent(context: Context, category: String?, route: String?, extras: Bundle?): PendingIntent =
        createDeleteIntent(context, category, route, extras)

    private companion object {
        const val MAIN_ACTIVITY = "com.ellevan.androidapp.MainActivity"
        const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}

/** The builders' other name for [PendingIntentFactory]. */
typealias NotificationIntentFactory = PendingIntentFactory

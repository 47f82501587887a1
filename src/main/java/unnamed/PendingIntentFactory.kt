package unnamed

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle

/** Makes the PendingIntents that the app's notifications carry. */
interface PendingIntentFactory {
    /** The intent sent when the user dismisses the notification. */
    fun createDeleteIntent(context: Context, channelId: String?, category: String?, extras: Bundle?): PendingIntent?
}

package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/** The channels the app posts its notifications on. */
object NotificationChannels {
    private const val DEFAULT_ID = "general"
    private const val DEFAULT_NAME = "General"

    fun defaultId(): String = DEFAULT_ID

    /** Creates [id] when it does not exist yet (API 26+); returns [id]. */
    fun ensure(context: Context, id: String = DEFAULT_ID): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java) ?: return id
            if (manager.getNotificationChannel(id) == null) {
                val name = if (id == DEFAULT_ID) DEFAULT_NAME else id
                manager.createNotificationChannel(
                    NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
        return id
    }
}

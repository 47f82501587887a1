package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Opens the system settings page of this app's notifications, where a denied permission is granted. */
class NotifPermissionSettingRedirectionManager(private val context: Context) {
    fun redirectToSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

package story.tv.drama.reels.core.feature.permissions.presentation

import android.Manifest
import android.os.Build
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import unnamed.ActivityHolder
import unnamed.PermissionStatus

/** The notification permission: its state for the home screen, and the system request. */
class PermissionsViewModel(private val activityHolder: ActivityHolder) : ViewModel() {

    var notificationPermissionState by mutableStateOf(PermissionStatus.UNDEFINED)
        private set

    init {
        if (notificationsAllowed()) notificationPermissionState = PermissionStatus.GRANTED_FROM_SETTING
    }

    /** Re-reads the state, e.g. on return from the settings. */
    fun refreshNotificationPermission() {
        val allowed = notificationsAllowed()
        notificationPermissionState = when {
            allowed -> PermissionStatus.GRANTED_FROM_SETTING
            notificationPermissionState == PermissionStatus.GRANTED_FROM_SETTING -> PermissionStatus.DENIED
            else -> notificationPermissionState
        }
    }

    /**
     * Shows the system popup unless the permission is granted or blocked. The answer goes to
     * [onAllow] or [onDeny]; a popup closed without an answer to [onDismiss]; a blocked permission
     * to [onBlocked], which also opens the app's settings when [openSettingsIfBlocked].
     */
    fun requestNotificationPermission(
        onAllow: () -> Unit = {},
        onDeny: () -> Unit = {},
        onDismiss: () -> Unit = {},
        onBlocked: () -> Unit = {},
        openSettingsIfBlocked: Boolean = false,
    ) {
        if (notificationsAllowed()) {
            notificationPermissionState = PermissionStatus.GRANTED_FROM_SETTING
            return
        }
        if (notificationPermissionState == PermissionStatus.BLOCKED || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionState = PermissionStatus.BLOCKED
            onBlocked()
            if (openSettingsIfBlocked) activityHolder.openAppSettings()
            return
        }
        val asked = notificationPermissionState
        activityHolder.request(Manifest.permission.POST_NOTIFICATIONS) { granted ->
            when {
                granted -> {
                    notificationPermissionState = PermissionStatus.GRANTED_FROM_SETTING
                    onAllow()
                }
                activityHolder.shouldShowRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    notificationPermissionState = PermissionStatus.DENIED
                    onDeny()
                }
                // Refused before and no popup this time: the system will not ask again.
                asked == PermissionStatus.DENIED -> {
                    notificationPermissionState = PermissionStatus.BLOCKED
                    onBlocked()
                }
                else -> {
                    notificationPermissionState = PermissionStatus.NOT_GRANTED
                    onDismiss()
                }
            }
        }
    }

    private fun notificationsAllowed(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activityHolder.isGranted(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            activityHolder.activity?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false
        }
}

package unnamed

import androidx.compose.runtime.MutableState
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel

/**
 * Handles a permission request based on its current status: for the first two states the
 * notification permission is requested, for the other states the permission modal is reopened.
 *
 * @param status The current permission status that determines which action to take
 * @param onEvent Callback for tracking analytics events related to permission interactions
 * @param viewModel The PermissionsViewModel that handles permission requests
 * @param reopenPermissionModal State object that controls the visibility of the permission modal
 */
internal fun requestPermission(
    status: PermissionStatus,
    onEvent: (String, Map<String, String>) -> Unit,
    viewModel: PermissionsViewModel,
    reopenPermissionModal: MutableState<Boolean>
) {
    when (status) {
        // "notification_popup_seen" is sent before the request. The four callbacks report allow,
        // deny and system dismiss, or reopen the modal.
        PermissionStatus.UNDEFINED, PermissionStatus.NOT_GRANTED -> {
            status.toString()
            onEvent("notification_popup_seen", emptyMap())

            viewModel.requestNotificationPermission(
                { onEvent("Popup Allow", emptyMap()) },
                { onEvent("Popup Deny", emptyMap()) },
                { onEvent("System Dismiss", emptyMap()) },
                { reopenPermissionModal.value = true }
            )

        }

        // These states never trigger the system request again; only the modal is reopened.
        PermissionStatus.DENIED, PermissionStatus.BLOCKED, PermissionStatus.GRANTED_FROM_SETTING -> {
            status.toString()
            reopenPermissionModal.value = true
        }
    }
}

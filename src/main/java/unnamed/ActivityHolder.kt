package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.UUID

/** Asks the user for runtime permissions through the activity behind [context]. */
open class ActivityHolder(private val context: Context) {
    private val key = "permission_request_" + UUID.randomUUID()

    val activity: ComponentActivity?
        get() {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is ComponentActivity) return current
                current = current.baseContext
            }
            return null
        }

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** True once the user has refused and the system would still show its popup again. */
    fun shouldShowRationale(permission: String): Boolean =
        activity?.let { ActivityCompat.shouldShowRequestPermissionRationale(it, permission) } ?: false

    /** Shows the system popup; [onResult] gets the answer, false when there is no activity to ask from. */
    fun request(permission: String, onResult: (Boolean) -> Unit) {
        val activity = activity ?: return onResult(false)
        var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestPermission()) { granted ->
            launcher?.unregister()
            onResult(granted)
        }
        launcher.launch(permission)
    }

    /** Opens the app's page of the system settings. */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        (activity ?: context).startActivity(intent)
    }
}

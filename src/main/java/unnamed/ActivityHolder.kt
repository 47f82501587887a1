package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.UUID

/**
 * The activity in front, for calls that need one: runtime permission requests, the app's
 * settings page, window flags.
 */
open class ActivityHolder(private val context: Context? = null) {
    private val key = "permission_request_" + UUID.randomUUID()

    /** Set by the activity's owner; else the activity behind the context this holder was made with. */
    var activity: Activity? = null
        get() = field ?: findActivity(context)

    private fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    fun isGranted(permission: String): Boolean {
        val ctx = activity ?: context ?: return false
        return ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED
    }

    /** True once the user has refused and the system would still show its popup again. */
    fun shouldShowRationale(permission: String): Boolean =
        activity?.let { ActivityCompat.shouldShowRequestPermissionRationale(it, permission) } ?: false

    /** Shows the system popup; [onResult] gets the answer, false when there is no activity to ask from. */
    fun request(permission: String, onResult: (Boolean) -> Unit) {
        val activity = activity as? ComponentActivity ?: return onResult(false)
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(key + "_" + UUID.randomUUID(), ActivityResultContracts.RequestPermission()) { granted ->
            launcher?.unregister()
            onResult(granted)
        }
        launcher.launch(permission)
    }

    /** Opens the app's page of the system settings. */
    fun openAppSettings() {
        val ctx = activity ?: context ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ctx.packageName, null))
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}

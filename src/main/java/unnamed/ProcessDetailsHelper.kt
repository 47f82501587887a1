/*
 * Builds Crashlytics ProcessDetails records for this app's processes. getAppProcesses asks
 * ActivityManager for running processes and keeps those whose uid matches the app. It marks as
 * default any whose name equals the application's process name. getCurrentProcessDetails looks up
 * the current pid in that list and, if it is absent, builds a record by hand.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

internal object ProcessDetailsHelper {

    /**
     * Records built here are never marked as the default process, and importance falls back to 0.
     */
    fun createProcessDetails(processName: String, pid: Int, importance: Int = 0): ProcessDetails =
        ProcessDetails.builder().setProcessName(processName).setPid(pid).setImportance(importance)
            .setDefaultProcess(false).build()

    fun getAppProcesses(context: Context): ArrayList<ProcessDetails> {
        val appUid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName
        val runningAppProcesses =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses.orEmpty()
        val appProcesses = runningAppProcesses.filterNotNull().filter { it.uid == appUid }
        return ArrayList(appProcesses.map { processInfo ->
            ProcessDetails.builder().setProcessName(processInfo.processName).setPid(processInfo.pid)
                .setImportance(processInfo.importance)
                .setDefaultProcess(processInfo.processName == defaultProcessName).build()
        })
    }

    fun getCurrentProcessDetails(context: Context): ProcessDetails {
        val currentPid = android.os.Process.myPid()
        // If the current pid is not among the listed processes, the record is built from the pid
        // and a name obtained per API level.
        return getAppProcesses(context).firstOrNull { it.pid == currentPid }
            ?: createProcessDetails(
                when {
                    // API 34 and up ask Process for the name, 28 to 33 ask Application, and older
                    // versions use an empty string.
                    Build.VERSION.SDK_INT > 33 -> android.os.Process.myProcessName()
                    Build.VERSION.SDK_INT >= 28 -> Application.getProcessName() ?: ""
                    else -> ""
                }, currentPid, 0
            )
    }
}

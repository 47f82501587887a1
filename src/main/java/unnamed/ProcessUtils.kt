/*
 * Decides whether the running process is the one the WorkManager configuration treats as default.
 * On API 28 and up the current process name comes from ProcessNameCompat. On older versions it is
 * read reflectively from ActivityThread, then from the ActivityManager list of running processes
 * matched by pid. That name is compared with the configured default process name, or with the
 * application's own process name when none is set.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build

import androidx.work.Configuration
import androidx.work.Logger

object ProcessUtils {

    val TAG =
        Logger.tagWithPrefix(
            "ProcessUtils"
        )

    fun isDefaultProcess(
        context: Context,
        configuration: Configuration
    ): Boolean {

        val configProcess =
            configuration.defaultProcessName

        val processName =
            if (
                Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.P
            ) {

                ProcessNameCompat.processName()

            } else {

                var name: String? = null

                // A failure of the reflective lookup is only logged at debug level, leaving name
                // null so the pid lookup runs.
                try {

                    val clazz =
                        Class.forName(
                            "android.app.ActivityThread",
                            false,
                            ClassLoaderSource::class.java.classLoader
                        )

                    val method =
                        clazz.getDeclaredMethod(
                            "currentProcessName"
                        )

                    method.isAccessible =
                        true

                    val current: Any =
                        method.invoke(
                            null
                        )

                    if (current is String) {
                        name = current
                    }

                } catch (throwable: Throwable) {

                    Logger.get()
                        .debug(
                            TAG,
                            "Unable to check ActivityThread for processName",
                            throwable
                        )
                }

                name ?: run {

                    val pid =
                        android.os.Process.myPid()

                    val manager =
                        context
                            .getSystemService(
                                Context.ACTIVITY_SERVICE
                            ) as ActivityManager

                    // runningAppProcesses can be null or lack this pid; either way the name stays
                    // null.
                    manager
                        .runningAppProcesses
                        ?.firstOrNull {
                            it.pid == pid
                        }
                        ?.processName
                }
            }

        // A null process name never equals a non-empty configured name, so an unknown process
        // counts as not default; an empty or null setting switches the comparison to
        // applicationInfo.processName.
        return if (
            !configProcess.isNullOrEmpty()
        ) {

            processName ==
                    configProcess

        } else {

            processName ==
                    context
                        .applicationInfo
                        .processName
        }
    }
}

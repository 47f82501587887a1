// Stands in for WorkManager's API 28 helper that reads the current process name.
package unnamed

import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi

object ProcessNameCompat {
    @RequiresApi(Build.VERSION_CODES.P)
    fun processName(): String = Application.getProcessName()
}

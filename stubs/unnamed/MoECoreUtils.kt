// Stands in for MoEngage core internals (the SDK is not served) that SdkUtils reads: device and app facts, module handlers, error texts, the main-thread executor.
package unnamed

import android.os.Handler
import android.os.Looper
import com.moengage.core.internal.model.ModuleInfo

enum class DeviceType { MOBILE, TABLET, TV }

data class AppVersion(val versionName: String, val versionCode: Int)

data class PlatformInfo(val type: String, val deviceType: String?) {
    /** The same values under the field names the decompiled request code reads. */
    @JvmField val osName: String = type
    @JvmField val osType: String? = deviceType
}

object ErrorText {
    const val failedToRetrieveAppVersionInfo = "Failed to retrieve the app version"
    const val failedToHash = "Failed to hash"
    const val failedToFetchPermissionStatus = "Failed to fetch the permission status"

    object Utils {
        const val failedToRetrieveModuleInfo = "Failed to retrieve the module info"
        const val failedToCheckCurrentThreadType = "Failed to check the current thread"
    }
}

/** A module that reports its own version (storage, debugger, security). */
interface ModuleHandler {
    fun getModuleInfo(): List<ModuleInfo>
}

object StorageHolder {
    val handler: Lazy<ModuleHandler?> = lazyOf(null)
}

object DebuggerHolder {
    val handler: Lazy<ModuleHandler?> = lazyOf(null)
}

object SecurityHolder {
    fun getHandler(): ModuleHandler? = null
}

object ModuleRegistry {
    val modules: MutableList<ModuleInfo> = mutableListOf()
}

object AppState {
    var isDebugApp: Boolean = false

    @JvmField
    var isDebugBuild: Boolean = false

    @JvmField
    var isValidationEnabled: Boolean = false
}

class MainThreadExecutor(val handler: Handler = Handler(Looper.getMainLooper()))

class CoreExecutors {
    val mainThread: Lazy<Any> = lazy { MainThreadExecutor() }
}

object CoreComponents {
    val executors: Lazy<CoreExecutors> = lazy { CoreExecutors() }
}

/** Runs [task] as a Runnable; [id] names the call site. */
class FunctionRunnable(val id: Int, private val task: () -> Unit) : Runnable {
    override fun run() = task()
}

class ExecutorTask(val id: Int, private val runnable: Runnable, val executor: MainThreadExecutor) : Runnable {
    override fun run() = runnable.run()
}

/*
 * Gathers stateless Android helpers for device and platform detection, bundle conversion and
 * logging, string encoding and hashing, pending-intent creation, main-thread dispatch and module
 * version reporting. Several helpers catch every Throwable and return a neutral value such as
 * false, zero, an empty string, an empty bundle or an empty list, logging through Logger where the
 * code calls it. Version lookups read constants reflectively and fall back to null or 0 when the
 * field cannot be read.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.core.app.NotificationManagerCompat
import com.moengage.android.Constants
import com.moengage.core.internal.model.ModuleInfo
import java.security.MessageDigest
import java.util.UUID

object SdkUtils {
    @Suppress("DEPRECATION")
    fun hasWebView(context: Context): Boolean {
        var isValid = context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
        // From Android O on, the system feature alone is not enough: the device must also report a
        // current WebView package, and a lookup that throws counts as having none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isValid) {
                val currentWvPackage: PackageInfo? = try {
                    WebView.getCurrentWebViewPackage()
                } catch (_: Throwable) {
                    null
                }
                isValid = currentWvPackage != null
            }
        }
        return isValid
    }

    fun Map<String, String>.toBundle(): Bundle {
        return Bundle().also { bundle -> forEach { (key, value) -> bundle.putString(key, value) } }
    }

    fun Bundle.sanitizeBundle(): Bundle = try {
        val sanitizedBundle = Bundle()
        // Only non-null Int, Char, Byte, Float, Long, Short, Double, String and Boolean values are
        // copied. Any other value is dropped without notice, and any exception yields an empty
        // bundle instead of a partial one.
        keySet().forEach { key ->
            when (val value = get(key) ?: return@forEach) {
                is Int -> sanitizedBundle.putInt(key, value)
                is Char -> sanitizedBundle.putChar(key, value)
                is Byte -> sanitizedBundle.putByte(key, value)
                is Float -> sanitizedBundle.putFloat(key, value)
                is Long -> sanitizedBundle.putLong(key, value)
                is Short -> sanitizedBundle.putShort(key, value)
                is Double -> sanitizedBundle.putDouble(key, value)
                is String -> sanitizedBundle.putString(key, value)
                is Boolean -> sanitizedBundle.putBoolean(key, value)
            }
        }
        sanitizedBundle
    } catch (_: Throwable) {
        Bundle()
    }

    fun getAppVersion(context: Context): AppVersion {
        return try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            @Suppress("DEPRECATION")
            AppVersion(
                packageInfo.versionName.orEmpty(),
                packageInfo.versionCode
            )
        } catch (e: Throwable) {
            Logger.print(1, e) { ErrorText.failedToRetrieveAppVersionInfo }
            // On failure this returns an empty name and code 0 instead of throwing.
            AppVersion("", 0)
        }
    }

    fun getApplicationContextSafe(context: Context) = context.applicationContext ?: context

    /**
     * Returns the current device type.
     *
     *
     * Supported types - [DeviceType.MOBILE], [DeviceType.TABLET] and For [android TV][DeviceType.TV]
     *
     * @param context Required to fetch current device type.
     * @return DeviceType as enum
     */
    fun getDeviceType(context: Context): DeviceType {
        return when {
            context.packageManager.hasSystemFeature("android.software.leanback") -> DeviceType.TV
            // The leanback check runs first, so a TV with a large screen is still reported as TV.
            // For a tablet, the masked screen size must be LARGE or bigger.
            context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE -> DeviceType.TABLET
            else -> DeviceType.MOBILE
        }
    }

    /**
     * If the string starts with the "tel:" prefix, every '#' is replaced
     * with its percent-encoded form.
     * @param input: phone number string
     */
    fun encodeTelNumber(input: String?): String {
        // Null input yields an empty string, and blank input is returned as it is. The prefix
        // check is case-sensitive, so "TEL:" input is left untouched. For example, "tel:*123#"
        // becomes "tel:*123%23".
        return if (input.isNullOrBlank() || !input.startsWith("tel:", false)) {
            input.orEmpty()
        } else {
            val percentEncoding = Uri.encode("#")
            input.replace("#", percentEncoding)
        }
    }

    /** [url] with the characters a URL may not hold percent-encoded; reserved ones stay. */
    fun encodeUrl(url: String): String = Uri.encode(url, URL_ALLOWED)

    /**
     * These characters are kept as they are. Because '%' is among them, escapes already present
     * are not encoded again, while spaces and non-ASCII text are encoded; for example, "a b"
     * becomes "a%20b".
     */
    private const val URL_ALLOWED = "@#&=*+-_.,:!?()/~'%;$[]"

    fun getModuleInfoList(): List<ModuleInfo> {
        return try {
            val moduleInfoList = mutableListOf<ModuleInfo>()
            val moduleVersion = try {
                // The constant is read reflectively, so a field that cannot be read only leaves
                // out this entry instead of failing the whole list.
                Constants::class.java.getField("SDK_VERSION_NAME").get(null) as String?
            } catch (exception: Throwable) {
                null
            }
            if (moduleVersion != null) {
                moduleInfoList.add(
                    ModuleInfo("moe-android-sdk", moduleVersion, false)
                )
            }
            // The result is ordered as follows: the optional SDK entry, this fixed core entry,
            // entries from the storage, debugger and security handlers when present, then every
            // registered module. Any exception discards all of it and yields an empty list.
            moduleInfoList.add(ModuleInfo("core", "9.0.0", true))
            moduleInfoList.addAll(StorageHolder.handler.value?.getModuleInfo().orEmpty())
            moduleInfoList.addAll(DebuggerHolder.handler.value?.getModuleInfo().orEmpty())
            moduleInfoList.addAll(SecurityHolder.getHandler()?.getModuleInfo().orEmpty())
            moduleInfoList.addAll(ModuleRegistry.modules)
            moduleInfoList.toList()
        } catch (throwable: Throwable) {
            Logger.print(1, throwable) { ErrorText.Utils.failedToRetrieveModuleInfo }
            emptyList()
        }
    }

    /**
     * The platform requires a mutability flag for apps targeting Android 12 and above; these
     * helpers pass FLAG_IMMUTABLE. FLAG_UPDATE_CURRENT makes a matching existing PendingIntent
     * take the new intent's extras. The broadcast and service variants below use the same flags.
     */
    fun getActivityPendingIntent(
        context: Context,
        requestCode: Int,
        intent: Intent
    ): PendingIntent = PendingIntent.getActivity(
        context,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    fun getBroadcastPendingIntent(
        context: Context,
        requestCode: Int,
        intent: Intent
    ): PendingIntent = PendingIntent.getBroadcast(
        context,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    fun getServicePendingIntent(
        context: Context,
        requestCode: Int,
        intent: Intent
    ): PendingIntent = PendingIntent.getService(
        context,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    @JvmStatic
    fun getPlatformInfo(context: Context): PlatformInfo = context.packageManager.run {
        // Leanback devices that also have the extra hardware feature are labelled FireOS, and
        // other leanback devices AndroidTV. Every other device is ANDROID with a null deviceType.
        val rawPlatform: Pair<String, String?> = when {
            hasSystemFeature("android.software.leanback") -> {
                val deviceType = when {
                    hasSystemFeature("amazon.hardware.fire_tv") -> "FireOS"
                    else -> "AndroidTV"
                }
                Pair("TV", deviceType)
            }

            else -> Pair("ANDROID", null)
        }
        PlatformInfo(type = rawPlatform.first, deviceType = rawPlatform.second)
    }

    fun generateUniqueId(): String = "${System.currentTimeMillis()}-${UUID.randomUUID()}"

    /** Runs [runnable] on the main thread. */
    @JvmStatic
    fun execute(runnable: Runnable) {
        // The runnable is always queued on the main looper, even when the caller is already on the
        // main thread, so it runs after the current message finishes.
        android.os.Handler(android.os.Looper.getMainLooper()).post(runnable)
    }

    @JvmStatic
    fun getSdkVersion(): Int {
        return try {
            Constants::class.java.getField("SDK_VERSION").getInt(null)
        } catch (exception: Throwable) {
            0
        }
    }

    /**
     * Returns [plainText] unchanged if hashing fails.
     *
     * @param plainText text to be hashed
     */
    fun sha256Hash(plainText: String): String = try {
        // The text is encoded as UTF-8, and each digest byte is rendered with Byte.toString(16)
        // and joined with no separator. If hashing fails, the plain text itself is returned.
        val digest =
            MessageDigest.getInstance("SHA-256").digest(plainText.toByteArray()).joinToString(separator = "") {
                it.toString(16)
            }
        digest
    } catch (throwable: Throwable) {
        Logger.print(1, throwable) { "${ErrorText.failedToHash}: $plainText" }
        plainText
    }

    /**
     * Derives a request code from [System.nanoTime].
     *
     * @return  A request code.
     */
    fun generateRequestCode(): Int = (System.nanoTime() % 1_000_000).toInt()

    fun hasPermission(context: Context, permission: String): Boolean {
        val checkResult = try {
            context.packageManager.checkPermission(permission, context.packageName)
        } catch (throwable: Throwable) {
            Logger.print(1, throwable) { ErrorText.failedToFetchPermissionStatus }
            return false
        }
        return checkResult == PackageManager.PERMISSION_GRANTED
    }

    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun isOnMainThread(): Boolean {
        return try {
            // A thread without a looper gets null here, which never equals the main looper, so the
            // result is false.
            Looper.myLooper() == Looper.getMainLooper()
        } catch (throwable: Throwable) {
            Logger.print(1, throwable) { ErrorText.Utils.failedToCheckCurrentThreadType }
            false
        }
    }

    fun areNotificationsEnabled(context: Context) =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    @JvmStatic
    fun isTestMode(environment: EnvironmentType) = when (environment) {
        EnvironmentType.TEST -> true
        EnvironmentType.LIVE -> false
        // DEFAULT follows AppState.isDebugApp, so in that case test mode depends on runtime state
        // rather than on the environment value.
        EnvironmentType.DEFAULT -> AppState.isDebugApp
    }

    @Suppress("DEPRECATION")
    fun logBundle(logger: Logger, tag: String, bundle: Bundle?) {
        if (bundle == null) return
        val keys = bundle.keySet()
        // Null or empty bundles log nothing, not even the braces. Keys with null values are
        // skipped, and every other value is logged with its Kotlin class.
        if (keys.isNullOrEmpty()) return
        logger.log { "$tag: Bundle Data {" }
        keys.forEach { key ->
            val value = bundle.get(key) ?: return@forEach
            logger.log { "$tag: {$key: $value (${value::class})}" }
        }
        logger.log { "$tag: }" }
    }

    /**
     * Produces the same output as the overload above, sent through the static Logger.print instead
     * of a given logger.
     */
    @Suppress("DEPRECATION")
    fun logBundle(tag: String, bundle: Bundle?) {
        if (bundle == null) return
        val keys = bundle.keySet()
        if (keys.isNullOrEmpty()) return
        Logger.print { "$tag: Bundle Data {" }
        keys.forEach { key ->
            val value = bundle.get(key) ?: return@forEach
            Logger.print { "$tag: {$key: $value (${value::class})}" }
        }
        Logger.print { "$tag: }" }
    }

    fun runOnMainThread(task: () -> Unit) {
        val mainThread = CoreComponents.executors.value.mainThread.value
        val runnable = FunctionRunnable(0, task)
        // The main-thread executor must be a MainThreadExecutor, or this cast throws. The task is
        // wrapped twice and posted to that executor's handler, so it is queued rather than run
        // inline.
        val executor = mainThread as MainThreadExecutor
        executor.handler.post(ExecutorTask(3, runnable, executor))
    }
}

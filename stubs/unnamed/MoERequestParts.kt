// Stand-in for MoEngage core's request-building internals (not served), under the names the decompiled MoEngageRequestUtilsKt uses.
package unnamed

import android.content.Context
import android.net.Uri
import com.moengage.core.internal.repository.remote.MoEngageEndpoints
import story.tv.drama.reels.core.data.AppProperties

/** Where the instance's requests go: its config endpoint. */
class UrlConfiguration {
    @JvmField
    val endpoint = ConfigEndpoint()
}

/**
 * The data-centre host: the host of the setting [MoEngageEndpoints.BASE_URL] when it is set (this
 * machine's stand-in), else null, and the data centre's default host is used.
 */
class ConfigEndpoint {
    @JvmField
    val host: String? = AppProperties.get(MoEngageEndpoints.BASE_URL).takeIf { it.isNotBlank() }?.let { Uri.parse(it).encodedAuthority }
}

class EncryptionDataModel(@JvmField val isEncryptionEnabled: Boolean, @JvmField val key: String, @JvmField val version: String)

class InvalidSdkConfigException(message: String) : Exception(message)

enum class RequestType { GET, POST, PUT, DELETE }

/** A request being built: its headers, interceptors in order, and how its body is encrypted. */
class RequestBuilder(@JvmField val uri: Uri, @JvmField val requestType: RequestType) {
    @JvmField
    val headers: MutableMap<String, String> = LinkedHashMap()

    @JvmField
    val interceptors = ArrayList<Interceptor>()

    @JvmField
    var encryptionData: EncryptionDataModel? = null

    @JvmField
    var shouldEncrypt = false
}

/** One step of a request's interceptor chain. */
interface Interceptor

class NetworkInfoRequestInterceptor(val requestInfo: NetworkRequestInfo) : Interceptor
class SecureRequestInterceptor : Interceptor
class BaseRequestInterceptor : Interceptor
class CallInterceptor : Interceptor
class NetworkInfoResponseInterceptor(val requestInfo: NetworkRequestInfo) : Interceptor
class SecureResponseInterceptor : Interceptor

/** The app's version, as the package manager states it. */
class AppMeta(@JvmField val versionName: String, @JvmField val versionCode: Int)

object DeviceInfoCache {
    @JvmField
    var platformInfo: PlatformInfo? = null

    @JvmStatic
    fun getAppMeta(context: Context): AppMeta {
        @Suppress("DEPRECATION")
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        return AppMeta(info.versionName.orEmpty(), info.versionCode)
    }
}

object EnumErrors {
    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}

/** The device's tracking preference. */
class DevicePreferences(@JvmField val dataTrackingOptedOut: Boolean)

/** Whether the advertising id may be tracked. */
class AdIdTrackingState(@JvmField val enabled: Boolean)

class AdvertisingInfo(@JvmField val id: String, @JvmField val isLimitAdTrackingEnabled: Int)

/** What the request code reads from the instance's storage. */
interface StorageLocal {
    fun getEncryptionKey(): String?
    fun getUniqueId(): String
    fun getPushService(): String
    fun getDevicePreferences(): DevicePreferences
    fun getAdIdTrackingState(): AdIdTrackingState
    fun getAdvertisingId(): String
}

object AdIdHelper {
    /** The Play services advertising id; this build has no advertising-id client, so there is none to read. */
    @JvmStatic
    fun getAdvertisingInfo(context: Context): AdvertisingInfo? = null
}

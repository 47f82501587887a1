// Stands in for the OTPless SDK's device helpers (not served) that its DeviceInfo reads: SIMs and mobile data, the app's SMS hash, the SDK's id, biometrics; and Kotlin's listOf under the name it calls.
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Base64
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

object CollectionUtils {
    @JvmStatic
    fun <T> listOf(items: Array<out T>): List<T> = items.asList()
}

class SdkInfo private constructor() {
    companion object {
        @JvmField val instance = SdkInfo()
        @JvmField val sdkId = "otpless-headless-android"
        @JvmField val sdkName = "OTPless Headless SDK"
    }
}

/** The 11-character hash that ties an SMS to this app (package name and signing certificate). */
class AppSignatureHelper private constructor() {
    companion object {
        @JvmField val instance = AppSignatureHelper()

        @JvmStatic
        fun getAppSignature(context: Context): String {
            val signatures = runCatching {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo?.apkContentsSigners.orEmpty()
            }.getOrDefault(emptyArray())
            val signature = signatures.firstOrNull()?.toCharsString() ?: return ""
            val digest = MessageDigest.getInstance("SHA-256").digest("${context.packageName} $signature".toByteArray())
            return Base64.encodeToString(digest.copyOf(9), Base64.NO_PADDING or Base64.NO_WRAP).take(11)
        }
    }
}

/** The device's SIMs and whether mobile data is on. */
class SimInfoReader(private val context: Context?) {
    @SuppressLint("MissingPermission")
    fun getSimInfo(context: Context): List<SubscriptionInfo> = runCatching {
        context.getSystemService(SubscriptionManager::class.java)?.activeSubscriptionInfoList.orEmpty()
    }.getOrDefault(emptyList())

    @SuppressLint("MissingPermission")
    fun isCellularEnabled(sims: List<SubscriptionInfo>, context: Context): Boolean =
        sims.isNotEmpty() && runCatching { context.getSystemService(TelephonyManager::class.java)?.isDataEnabled == true }.getOrDefault(false)

    fun getSimDetail(): JSONArray = JSONArray(getSimInfo(context ?: return JSONArray()).map {
        JSONObject().put("carrierName", it.carrierName?.toString()).put("slot", it.simSlotIndex).put("countryIso", it.countryIso)
    })

    companion object {
        @JvmField val instance = SimInfoReader(null)
    }
}

/** What the device's biometric and screen-lock authenticators allow. */
class BiometricManagerCompat(private val source: ContextSource) {
    class ContextSource(val context: Context)

    fun canAuthenticate(authenticators: Int): Int =
        source.context.getSystemService(BiometricManager::class.java)?.canAuthenticate(authenticators) ?: BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
}
